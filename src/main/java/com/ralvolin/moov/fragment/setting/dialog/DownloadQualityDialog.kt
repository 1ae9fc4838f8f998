/*
 * A full-screen dialog for choosing the download audio quality and the wifi-only download flag.
 * The view model exposes both settings as LiveData backed by shared preferences. Observers here
 * check the matching radio button and switch when those values change, and clicks write new values
 * through the view model. Picking a quality closes the dialog, while toggling wifi-only leaves it
 * open. Injection in onAttach must happen before onCreate reads viewModelFactory.
 */
package com.ralvolin.moov.fragment.setting.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.ralvolin.moov.R
import com.ralvolin.moov.core.view.ToolbarView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class DownloadQualityDialog : DialogFragment() {
    private lateinit var model: DownloadQualityViewModel

    /**
     * Set by AndroidSupportInjection in onAttach; being lateinit, any read before that throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        model = ViewModelProviders.of(this, viewModelFactory).get(DownloadQualityViewModel::class.java)
        // Keeps this fragment instance across configuration changes instead of recreating it.
        retainInstance = true

        // STYLE_NORMAL with the app theme gives the dialog the app's own theme rather than the
        // default dialog theme.
        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_quality_download, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each row is the same item layout, so its text views are searched inside the row; the ids
        // repeat across rows.
        requireView().findViewById<View>(R.id.download_sd).run {
            findViewById<TextView>(R.id.view_list_item_text1).setText(R.string.setting_audio_quality_128kbps)
            findViewById<TextView>(R.id.view_list_item_text2).setText(R.string.setting_audio_quality_128kbps_2)
        }

        requireView().findViewById<View>(R.id.download_hd).run {
            findViewById<TextView>(R.id.view_list_item_text1).setText(R.string.setting_audio_quality_320kbps)
            findViewById<TextView>(R.id.view_list_item_text2).setText(R.string.setting_audio_quality_320kbps_2)
        }

        requireView().findViewById<View>(R.id.download_lossless).run {
            findViewById<TextView>(R.id.view_list_item_text1).setText(R.string.setting_audio_quality_16bits)
            findViewById<TextView>(R.id.view_list_item_text2).setText(R.string.setting_audio_quality_16bits_2)
        }

        requireView().findViewById<View>(R.id.wifi_download_only).run {
            findViewById<TextView>(R.id.view_list_item_text1).setText(R.string.setting_wifi_download_only)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both observers are bound to the fragment's lifecycle, so updates stop once it is
        // destroyed.
        model.downloadQuality.observe(this, Observer { updateMobileQuality(it) })
        model.wifiDownloadOnly.observe(this, Observer { updateWifiDownloadOnly(it) })

        requireView().findViewById<ToolbarView>(R.id.toolbar).setNavigationOnClickListener {
            dismiss()
        }
        // 0 = 128kbps, 1 = 320kbps, 2 = lossless
        requireView().findViewById<View>(R.id.download_sd).setOnClickListener {
            // apply() writes asynchronously, so the dialog closes without waiting for the value to
            // be stored.
            model.updateDownloadQualityConfig(0)
            dismiss()
        }
        requireView().findViewById<View>(R.id.download_hd).setOnClickListener {
            model.updateDownloadQualityConfig(1)
            dismiss()
        }
        requireView().findViewById<View>(R.id.download_lossless).setOnClickListener {
            model.updateDownloadQualityConfig(2)
            dismiss()
        }
        requireView().findViewById<View>(R.id.wifi_download_only).setOnClickListener {
            // The dialog stays open, and the switch is never set here; only updateWifiDownloadOnly
            // sets it, from the observed value.
            model.toggleWifiDownloadOnlyConfig()
        }
    }

    /**
     * A null value, or anything other than 0, 1 or 2, leaves all three radio buttons unchecked;
     * for example, 1 checks only the 320kbps row and clears the other two.
     */
    private fun updateMobileQuality(quality: Int?) {
        requireView().findViewById<View>(R.id.download_sd).findViewById<AppCompatRadioButton>(R.id.view_list_item_radio).isChecked = quality == 0
        requireView().findViewById<View>(R.id.download_hd).findViewById<AppCompatRadioButton>(R.id.view_list_item_radio).isChecked = quality == 1
        requireView().findViewById<View>(R.id.download_lossless).findViewById<AppCompatRadioButton>(R.id.view_list_item_radio).isChecked = quality == 2
    }

    /**
     * Null counts as off, since only an exact true checks the switch.
     */
    private fun updateWifiDownloadOnly(enable: Boolean?) {
        requireView().findViewById<View>(R.id.wifi_download_only).findViewById<SwitchCompat>(R.id.view_list_item_switch).isChecked = enable == true
    }
}
