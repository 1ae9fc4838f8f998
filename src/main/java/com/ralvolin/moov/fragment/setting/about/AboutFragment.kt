/*
 * Shows the about screen: four list rows get fixed labels, the version row also shows the app
 * version, and tapping one of the other three rows passes that row's web address from the view
 * model to navigation.goToWeb. The model is fetched in onCreate, so it exists before
 * onActivityCreated reads it. Labels are set once the view exists, in onViewCreated. The version
 * text, toolbar setup and click handlers are wired later, in onActivityCreated.
 */
package com.ralvolin.moov.fragment.setting.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.ralvolin.moov.R
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.fragment.IFragment

class AboutFragment : IFragment() {
    private lateinit var model: AboutViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built through the factory from the base class so that the injected ClientInfo reaches
        // the view model; lateinit, so reading it before this line throws.
        model = ViewModelProviders.of(this, getViewModelFactory()).get(AboutViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_setting_about, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each row is the same item layout with repeated child ids, so the row is found first and
        // text1 is looked up inside it; a search from the root would only hit the first row's
        // text1.
        requireView().findViewById<View>(R.id.version).findViewById<TextView>(R.id.view_list_item_text1).setText(R.string.setting_version)
        requireView().findViewById<View>(R.id.tnc).findViewById<TextView>(R.id.view_list_item_text1).setText(R.string.setting_moov_tnc)
        requireView().findViewById<View>(R.id.terms_of_use).findViewById<TextView>(R.id.view_list_item_text1).setText(R.string.setting_terms_of_use)
        requireView().findViewById<View>(R.id.privacy_statement).findViewById<TextView>(R.id.view_list_item_text1).setText(R.string.setting_privacy_statement)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setup(requireView().findViewById<ToolbarView>(R.id.toolbar))

        // Only the version row fills its second line; the three link rows show just a label.
        requireView().findViewById<View>(R.id.version).findViewById<TextView>(R.id.view_list_item_text2).text = model.appVersion
        requireView().findViewById<View>(R.id.tnc).setOnClickListener {
            navigation.goToWeb(model.tnc)
        }
        requireView().findViewById<View>(R.id.terms_of_use).setOnClickListener {
            navigation.goToWeb(model.terms_of_use)
        }
        requireView().findViewById<View>(R.id.privacy_statement).setOnClickListener {
            navigation.goToWeb(model.privacy_statement)
        }
    }
}
