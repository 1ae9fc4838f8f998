/*
 * Shows a full-screen dialog for choosing between Chinese and English. A view model built from the
 * injected factory exposes the current choice as live data, and its observer ticks the matching
 * radio button. Clicking a row writes the new choice through the model and closes the dialog.
 * Injection in onAttach must finish before onCreate reads the factory.
 */
package com.ralvolin.moov.fragment.setting.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.ralvolin.moov.R
import com.ralvolin.moov.core.view.ToolbarView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class LanguageDialog : DialogFragment() {
    private lateinit var model: LanguageViewModel

    /**
     * Filled by AndroidSupportInjection in onAttach; reading it before then throws, because it is
     * lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is set by the time onCreate builds
        // the model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        model = ViewModelProviders.of(this, viewModelFactory).get(LanguageViewModel::class.java)
        retainInstance = true

        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_language, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both rows reuse one item layout, so each label is found inside its own row rather than
        // by a unique id.
        requireView().findViewById<View>(R.id.chinese).findViewById<TextView>(R.id.view_list_item_text1).setText(R.string.setting_language_chinese)
        requireView().findViewById<View>(R.id.english).findViewById<TextView>(R.id.view_list_item_text1).setText(R.string.setting_language_english)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This is registered here, after the view exists, because updateLanguage calls requireView
        // and would throw without a view.
        model.language.observe(this, Observer { updateLanguage(it) })

        requireView().findViewById<ToolbarView>(R.id.toolbar).setNavigationOnClickListener {
            dismiss()
        }
        requireView().findViewById<View>(R.id.chinese).setOnClickListener {
            // false selects Chinese and true selects English, which is the same flag that
            // updateLanguage reads back.
            model.updateLanguageConfig(false)
            dismiss()
        }
        requireView().findViewById<View>(R.id.english).setOnClickListener {
            model.updateLanguageConfig(true)
            dismiss()
        }
    }

    // true means English, anything else Chinese
    private fun updateLanguage(isEnglish: Boolean?) {
        // For example, null becomes false, so Chinese is checked and English is cleared. Exactly
        // one of the two radios ends up checked.
        isEnglish.let { it == true }.run {
            requireView().findViewById<View>(R.id.chinese).findViewById<AppCompatRadioButton>(R.id.view_list_item_radio).isChecked = !this
            requireView().findViewById<View>(R.id.english).findViewById<AppCompatRadioButton>(R.id.view_list_item_radio).isChecked = this
        }
    }
}
