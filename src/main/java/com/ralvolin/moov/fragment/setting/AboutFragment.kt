/*
 * Shows the settings About screen: the app version from the injected ClientInfo, three items that
 * each open a legal web page, and a toolbar whose navigation click goes back.
 */
package com.ralvolin.moov.fragment.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvolin.moov.R
import com.ralvolin.moov.core.view.ListItemView
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.network.model.ClientInfo
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class AboutFragment : BaseFragment() {

    @Inject lateinit var clientInfo: ClientInfo

    override fun onAttach(context: Context?) {
        // Injects before super.onAttach, so clientInfo is set before any later lifecycle callback
        // reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Listeners are wired here because the inflated view exists by now; view!! depends on
        // onCreateView having returned a non-null view.
        rxNavigationClicks(view!!.findViewById<ToolbarView>(R.id.toolbar)).subscribe {
            onBackPress()
        }

        // If mTextView2 is null, the version is simply not shown.
        view!!.findViewById<ListItemView>(R.id.version).mTextView2?.text = clientInfo.getAppVersion()

        rxClick(view!!.findViewById<ListItemView>(R.id.tnc)).subscribe {
            web("https://legal.example/tnc/service_tnc.html")
        }

        rxClick(view!!.findViewById<ListItemView>(R.id.terms_of_use)).subscribe {
            web("https://legal.example/tnc/website.html")
        }

        rxClick(view!!.findViewById<ListItemView>(R.id.privacy_statement)).subscribe {
            web("https://legal.example/tnc/pics.html")
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater!!.inflate(R.layout.fragment_setting_about, container, false)
    }

    companion object {

        fun newInstance(): AboutFragment {
            return AboutFragment()
        }
    }
}
