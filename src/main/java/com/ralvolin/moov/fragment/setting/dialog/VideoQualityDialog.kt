/*
 * Lets the user choose one of three video quality levels, with codes 0, 1 and 2 for the low,
 * middle and high rows. onViewCreated labels the rows and hides the high row below API 21.
 * onActivityCreated observes the view model's videoQuality to tick the matching radio. It also
 * wires each row click to log an event through GA_Setting, pass the code to
 * updateVideoQualityConfig and close the dialog.
 */
package com.ralvolin.moov.fragment.setting.dialog

import android.content.Context
import android.os.Build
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
import com.ralvolin.moov.ga.GA_Setting
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class VideoQualityDialog : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var model: VideoQualityViewModel

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so viewModelFactory is ready when onCreate builds the
        // view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // view model
        model = ViewModelProviders.of(this, viewModelFactory)[VideoQualityViewModel::class.java]

        // dialog
        retainInstance = true
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_quality_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // text
        view.findViewById<View>(R.id.video_sd).apply {
            // Only text1 is set on these rows; unlike the stream dialog, they carry no second
            // line.
            findViewById<TextView>(R.id.view_list_item_text1).text = resources.getText(R.string.setting_video_quality_low)
        }
        view.findViewById<View>(R.id.video_hd).apply {
            findViewById<TextView>(R.id.view_list_item_text1).text = resources.getText(R.string.setting_video_quality_middle)
        }
        view.findViewById<View>(R.id.video_fhd).apply {
            findViewById<TextView>(R.id.view_list_item_text1).text = resources.getText(R.string.setting_video_quality_high)
        }

        // fhd
        view.findViewById<View>(R.id.video_fhd).visibility = if (Build.VERSION.SDK_INT >= 21) View.VISIBLE else View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The observer reads view!!, which is already set because onActivityCreated follows
        // onViewCreated.
        model.videoQuality.observe(this, Observer { updateVideoQuality(it) })

        // toolbar
        view!!.findViewById<ToolbarView>(R.id.toolbar).setNavigationOnClickListener { dismiss() }

        // click
        view!!.findViewById<View>(R.id.video_sd).setOnClickListener {
            // In each click the analytics call runs before the value is stored, and dismiss comes
            // last.
            GA_Setting("switch_high", "")
            model.updateVideoQualityConfig(0)
            dismiss()
        }
        view!!.findViewById<View>(R.id.video_hd).setOnClickListener {
            GA_Setting("switch_HD_720", "")
            model.updateVideoQualityConfig(1)
            dismiss()
        }
        view!!.findViewById<View>(R.id.video_fhd).setOnClickListener {
            GA_Setting("switch_HD_1080", "")
            model.updateVideoQualityConfig(2)
            dismiss()
        }
    }

    //// [ DISPLAY ] \\\\

    private fun updateVideoQuality(quality: Int?) {
        // At most one radio is checked; for example, quality 2 checks only video_fhd. Below API 21
        // that row is hidden, so a stored 2 shows no checked radio. Null or any value outside 0 to
        // 2 unchecks all three.
        view!!.findViewById<View>(R.id.video_sd).findViewById<AppCompatRadioButton>(R.id.view_list_item_radio).isChecked = (quality == 0)
        view!!.findViewById<View>(R.id.video_hd).findViewById<AppCompatRadioButton>(R.id.view_list_item_radio).isChecked = (quality == 1)
        view!!.findViewById<View>(R.id.video_fhd).findViewById<AppCompatRadioButton>(R.id.view_list_item_radio).isChecked = (quality == 2)
    }
}
