/*
 * Shows the settings help list of five rows and routes each tap to the about screen, a contact
 * bottom sheet, an external fan page, an in-app FAQ page or a confirmation dialog that reactivates
 * the tutorial. The view model is fetched in onCreate, and row labels are set once the view
 * exists. Click listeners are bound in onActivityCreated after setup(toolbar), so every handler
 * can rely on model and navigation.
 */
package com.ralvolin.moov.fragment.setting.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.afollestad.materialdialogs.MaterialDialog
import com.ralvolin.moov.R
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.bottomsheet.ContactUsBottomSheet
import com.ralvolin.moov.ga.GA_Setting
import hk.norrezo.dialog.ConfirmDialog
import kotlinx.android.synthetic.main.fragment_setting_help.*

class HelpFragment : BaseFragment() {

    // Assigned in onCreate, before any click listener below can fire.
    private lateinit var model: HelpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProviders.of(this, viewModelFactory).get(HelpViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_setting_help, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar style depends on whether this fragment is the root of its stack.
        toolbar.setStyle(if (isRootFragment()) 1 else 0)

        // Every row shares the same inner text view id, so each label is looked up inside its own
        // row.
        reactive_guide.findViewById<TextView>(R.id.view_list_item_text1).setText(R.string.setting_tutorial)
        faq.findViewById<TextView>(R.id.view_list_item_text1).setText(R.string.setting_faq)
        contact.findViewById<TextView>(R.id.view_list_item_text1).setText(R.string.setting_contact)
        fans_page.findViewById<TextView>(R.id.view_list_item_text1).setText(R.string.setting_fans_page)
        about.findViewById<TextView>(R.id.view_list_item_text1).setText(R.string.setting_about)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setup(toolbar)

        about.setOnClickListener {
            navigation.goToAbout()
        }

        contact.setOnClickListener {
            showBottomSheet(ContactUsBottomSheet())
        }

        fans_page.setOnClickListener {
            GA_Setting("click_fanspage")
            // Opens the fan page link through ACTION_VIEW, handing it to whatever app handles the
            // URI.
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse(model.fansPage)
            ))
        }

        // Logs an analytics event, then loads the FAQ URL that HelpViewModel builds from client
        // info.
        faq.setOnClickListener {
            GA_Setting("click_faq")
            navigation.goToWeb(model.getFaq())
        }

        reactive_guide.setOnClickListener {
            // Any exception from building or showing the dialog is printed and swallowed, so a
            // failed tap leaves the screen unchanged.
            try {
                ConfirmDialog().apply {
                    setStyle("REACTIVE_NAVIGATION_GUIDE")
                    // Only the positive button reactivates the tutorial. Dismissing the dialog
                    // does nothing.
                    setPositiveCallback(MaterialDialog.SingleButtonCallback { _, _ ->
                        model.reactive()
                    })
                }.show(activity?.supportFragmentManager)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
