/*
 * Lets the user pick a stream quality separately for mobile data and for wifi, from three radio
 * rows each. StreamQualityViewModel holds both choices. onViewCreated fills in the row labels.
 * onActivityCreated then observes the two values to tick the matching radios, and wires each row
 * click to store a code from 0 to 2 through the view model and close the dialog. Radios are
 * redrawn only from the observed values; a click never sets a radio directly.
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

class StreamQualityDialog : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var model: StreamQualityViewModel

    //// [ LIFE CYCLE ] \\\\

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes sure viewModelFactory is set before onCreate uses
        // it to build the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // view model
        model = ViewModelProviders.of(this, viewModelFactory)[StreamQualityViewModel::class.java]

        // dialog
        retainInstance = true
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_quality_stream, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // text
        view.findViewById<View>(R.id.mobile_sd).apply {
            // Every row reuses the same child ids, so each lookup runs inside that row's apply
            // block to reach the row's own text views. Mobile and wifi rows get identical labels,
            // in the same sd, hd, lossless order.
            findViewById<TextView>(R.id.view_list_item_text1).text = resources.getText(R.string.setting_audio_quality_128kbps)
            findViewById<TextView>(R.id.view_list_item_text2).text = resources.getText(R.string.setting_audio_quality_128kbps_2)
        }
        view.findViewById<View>(R.id.mobile_hd).apply {
            findViewById<TextView>(R.id.view_list_item_text1).text = resources.getText(R.string.setting_audio_quality_320kbps)
            findViewById<TextView>(R.id.view_list_item_text2).text = resources.getText(R.string.setting_audio_quality_320kbps_2)
        }
        view.findViewById<View>(R.id.mobile_lossless).apply {
            findViewById<TextView>(R.id.view_list_item_text1).text = resources.getText(R.string.setting_audio_quality_16bits)
            findViewById<TextView>(R.id.view_list_item_text2).text = resources.getText(R.string.setting_audio_quality_16bits_2)
        }
        view.findViewById<View>(R.id.wifi_sd).apply {
            findViewById<TextView>(R.id.view_list_item_text1).text = resources.getText(R.string.setting_audio_quality_128kbps)
            findViewById<TextView>(R.id.view_list_item_text2).text = resources.getText(R.string.setting_audio_quality_128kbps_2)
        }
        view.findViewById<View>(R.id.wifi_hd).apply {
            findViewById<TextView>(R.id.view_list_item_text1).text = resources.getText(R.string.setting_audio_quality_320kbps)
            findViewById<TextView>(R.id.view_list_item_text2).text = resources.getText(R.string.setting_audio_quality_320kbps_2)
        }
        view.findViewById<View>(R.id.wifi_lossless).apply {
            findViewById<TextView>(R.id.view_list_item_text1).text = resources.getText(R.string.setting_audio_quality_16bits)
            findViewById<TextView>(R.id.view_list_item_text2).text = resources.getText(R.string.setting_audio_quality_16bits_2)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The fragment itself is the lifecycle owner here. The callbacks read view!!, which is
        // already set because onActivityCreated runs after onViewCreated.
        model.mobileQuality.observe(this, Observer { updateMobileQuality(it) })
        model.wifiQuality.observe(this, Observer { updateWifiQuality(it) })

        // toolbar
        view!!.findViewById<ToolbarView>(R.id.toolbar).setNavigationOnClickListener { dismiss() }

        // click
        view!!.findViewById<View>(R.id.mobile_sd).setOnClickListener { model.updateMobileQualityConfig(activity, 0); dismiss() }
        // Row codes are 0 for sd, 1 for hd and 2 for lossless, matching the checks in
        // updateMobileQuality. activity may be null and is passed on unchanged, and the dialog
        // closes right after the write.
        view!!.findViewById<View>(R.id.mobile_hd).setOnClickListener { model.updateMobileQualityConfig(activity, 1); dismiss() }
        view!!.findViewById<View>(R.id.mobile_lossless).setOnClickListener { model.updateMobileQualityConfig(activity, 2); dismiss() }
        // Wifi rows use the same codes from 0 to 2 but go through updateWifiQualityConfig, which
        // stores them under a separate key.
        view!!.findViewById<View>(R.id.wifi_sd).setOnClickListener { model.updateWifiQualityConfig(activity, 0); dismiss() }
        view!!.findViewById<View>(R.id.wifi_hd).setOnClickListener { model.updateWifiQualityConfig(activity, 1); dismiss() }
        view!!.findViewById<View>(R.id.wifi_lossless).setOnClickListener { model.updateWifiQualityConfig(activity, 2); dismiss() }
    }

    //// [ DISPLAY ] \\\\

    private fun updateMobileQuality(quality: Int?) {
        // Each row is compared against its own code, so at most one radio is checked. For example,
        // quality 1 checks only mobile_hd, while null or any value outside 0 to 2 leaves all three
        // unchecked.
        view!!.findViewById<View>(R.id.mobile_sd).findViewById<AppCompatRadioButton>(R.id.view_list_item_radio).isChecked = (quality == 0)
        view!!.findViewById<View>(R.id.mobile_hd).findViewById<AppCompatRadioButton>(R.id.view_list_item_radio).isChecked = (quality == 1)
        view!!.findViewById<View>(R.id.mobile_lossless).findViewById<AppCompatRadioButton>(R.id.view_list_item_radio).isChecked = (quality == 2)
    }

    private fun updateWifiQuality(quality: Int?) {
        // Same scheme for the wifi rows, driven by the separate wifiQuality value.
        view!!.findViewById<View>(R.id.wifi_sd).findViewById<AppCompatRadioButton>(R.id.view_list_item_radio).isChecked = (quality == 0)
        view!!.findViewById<View>(R.id.wifi_hd).findViewById<AppCompatRadioButton>(R.id.view_list_item_radio).isChecked = (quality == 1)
        view!!.findViewById<View>(R.id.wifi_lossless).findViewById<AppCompatRadioButton>(R.id.view_list_item_radio).isChecked = (quality == 2)
    }
}
