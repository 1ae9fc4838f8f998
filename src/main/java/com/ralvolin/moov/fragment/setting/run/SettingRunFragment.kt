/*
 * Shows the running settings screen: rows whose titles are set once, whose switches and unit text
 * follow the view model's LiveData values, and whose clicks report an event through GA_Setting
 * before asking the view model to change a setting. The view model is fetched in onCreate and the
 * rows are labelled in onViewCreated. Observers and click listeners are attached in
 * onActivityCreated, after the view exists, because every update method reads views through
 * requireView. A click works out the new value from the current LiveData value and hands it to the
 * view model; rows redraw only when the observed values change. The cheer-up and auto-share rows
 * depend on isCheerUpConfigured, and until it holds they open an intro dialog instead of toggling.
 */
package com.ralvolin.moov.fragment.setting.run

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.afollestad.materialdialogs.MaterialDialog
import com.ralvolin.moov.R
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.ga.GA_Setting
import com.ralvolin.moov.network.api.running.RunAPI
import com.ralvolin.moov.view.ConfirmDialog

import hk.norrezo.dialog.RunningUnitDialog

import javax.inject.Inject

class SettingRunFragment : BaseFragment() {

    /**
     * Assigned in onCreate so it is ready before onActivityCreated registers observers;
     * ViewModelProviders keyed to this fragment returns the same instance across configuration
     * changes.
     */
    private lateinit var model: SettingRunViewModel

    @Inject
    lateinit var runAPI: RunAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProviders.of(this, viewModelFactory).get(SettingRunViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_setting_running, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ToolbarView>(R.id.toolbar).setTitle(R.string.setting_running)
        requireView().findViewById<ToolbarView>(R.id.toolbar).setStyle(if (isRootFragment()) 1 else 0)
        // Each row reuses the same child ids, so its title is looked up inside the row view rather
        // than by a global id.
        requireView().findViewById<View>(R.id.music_genre_button).findViewById<TextView>(R.id.title).setText(R.string.setting_running_music_genre_button)
        requireView().findViewById<View>(R.id.running_unit_button).findViewById<TextView>(R.id.title).setText(R.string.setting_running_music_unit_measure)
        requireView().findViewById<View>(R.id.instruction_toggle).findViewById<TextView>(R.id.title).setText(R.string.setting_running_instruction_toggle)
        requireView().findViewById<View>(R.id.cheer_up_toggle).findViewById<TextView>(R.id.title).setText(R.string.setting_running_cheer_up_toggle)
        requireView().findViewById<View>(R.id.auto_facebook_toggle).findViewById<TextView>(R.id.title).setText(R.string.setting_running_auto_facebook_toggle)
        requireView().findViewById<View>(R.id.cool_down_player_toggle).findViewById<TextView>(R.id.title).setText(R.string.setting_running_cool_down_player_toggle)
        requireView().findViewById<View>(R.id.learn_cheer_up).findViewById<TextView>(R.id.title).setText(R.string.setting_running_learn_cheer_up)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers follow the fragment's lifecycle and get the current value once active, so the
        // rows show stored settings right after creation.
        model.unitConfig.observe(this, Observer<Int> {
            updateUnit(it)
        })
        model.isInstructionAudioGuideEnable.observe(this, Observer<Int> {
            updateInstructionAudioGuide(it)
        })
        model.isCheerUpAudioGuideEnable.observe(this, Observer<Int> {
            updateCheerUpAudioGuide(it)
        })
        model.isAutoFacebookShareEnable.observe(this, Observer<Int> {
            updateAutoFacebookShare(it)
        })
        model.isCoolDownEnable.observe(this, Observer<Int> {
            updateCoolDownPlayer(it)
        })

        setup(requireView().findViewById<ToolbarView>(R.id.toolbar))

        requireView().findViewById<View>(R.id.music_genre_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                GA_Setting("running", "/running/genre_pref")
                navigation.goToRunGenre(null)
            }
        })
        requireView().findViewById<View>(R.id.running_unit_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                updateUnitConfig()
            }
        })
        requireView().findViewById<View>(R.id.instruction_toggle).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                toggleInstructionAudioGuide()
            }
        })
        requireView().findViewById<View>(R.id.cheer_up_toggle).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                toggleCheerUpAudioGuide()
            }
        })
        requireView().findViewById<View>(R.id.auto_facebook_toggle).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                toggleAutoFacebookShare()
            }
        })
        requireView().findViewById<View>(R.id.cool_down_player_toggle).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                toggleCoolDownPlayer()
            }
        })
        requireView().findViewById<View>(R.id.learn_cheer_up).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                gotoLearnCheerUp()
            }
        })
    }

    /**
     * Appends yes or no to the category, so ("/running/cheer_up/", true) reports
     * "/running/cheer_up/yes".
     */
    private fun sendToggleEvent(category: String, isEnable: Boolean) {
        GA_Setting("running", category + if (isEnable) "yes" else "no")
    }

    private fun updateUnit(unit: Int?) {
        // A null unit falls back to index 0; the value indexes the running_unit array, so it must
        // stay below that array's length or the lookup throws.
        requireView().findViewById<View>(R.id.running_unit_button).findViewById<View>(R.id.view_list_item_text2).let { it as TextView }.text = resources.getTextArray(R.array.running_unit)[unit ?: 0]
    }

    private fun updateInstructionAudioGuide(on: Int?) {
        // Only the value 1 checks the switch; 0, null or any other number leaves it unchecked.
        requireView().findViewById<View>(R.id.instruction_toggle).findViewById<View>(R.id.view_list_item_switch).let { it as SwitchCompat }.isChecked = on == 1
    }

    private fun updateCheerUpAudioGuide(on: Int?) {
        requireView().findViewById<View>(R.id.cheer_up_toggle).findViewById<View>(R.id.view_list_item_switch).let { it as SwitchCompat }.isChecked = on == 1
    }

    private fun updateAutoFacebookShare(on: Int?) {
        requireView().findViewById<View>(R.id.auto_facebook_toggle).findViewById<View>(R.id.view_list_item_switch).let { it as SwitchCompat }.isChecked = on == 1
    }

    private fun updateCoolDownPlayer(on: Int?) {
        requireView().findViewById<View>(R.id.cool_down_player_toggle).findViewById<View>(R.id.view_list_item_switch).let { it as SwitchCompat }.isChecked = on == 1
    }

    private fun toggleInstructionAudioGuide() {
        // A null or non-1 current value counts as off, so the result is on; for example, a current
        // value of 1 gives on = false and reports "/running/instruction/no".
        val on = !(model.isInstructionAudioGuideEnable.value == 1)
        sendToggleEvent("/running/instruction/", on)
        model.toggleInstructionAudioGuide(on)
    }

    private fun toggleCheerUpAudioGuide() {
        // Reads the flag the view model computed when it was built; when false, the click opens
        // the intro dialog and no toggle is sent.
        if (model.isCheerUpConfigured) {
            val on = !(model.isCheerUpAudioGuideEnable.value == 1)
            sendToggleEvent("/running/cheer_up/", on)
            model.toggleCheerUpAudioGuide(on)
        } else {
            openCheerUpIntroDialog()
        }
    }

    private fun toggleAutoFacebookShare() {
        // Auto-share uses the same gate as cheer-up because both hinge on the CHEER_UP_ENABLE key.
        if (model.isCheerUpConfigured) {
            val on = !(model.isAutoFacebookShareEnable.value == 1)
            sendToggleEvent("/running/auto_share/", on)
            model.toggleAutoFacebookShare(on)
        } else {
            openCheerUpIntroDialog()
        }
    }

    private fun toggleCoolDownPlayer() {
        val on = !(model.isCoolDownEnable.value == 1)
        sendToggleEvent("/running/cool_down/", on)
        model.toggleCoolDownPlayer(on)
    }

    private fun gotoLearnCheerUp() {
        navigation.goToWeb("https://streaming.example/running/intro.jsp")
    }

    private fun updateUnitConfig() {
        // Any exception while building or showing the dialog is printed and swallowed, leaving the
        // unit unchanged.
        try {
            GA_Setting("running", "/running/unit_of_measure")

            val dialog = RunningUnitDialog()
            // Preselects the stored unit, or 0 when no value has been observed yet.
            dialog.setSelectedIndex(model.unitConfig.value ?: 0)
            dialog.setCallback(object : MaterialDialog.ListCallbackSingleChoice {
                override fun onSelection(dialog: MaterialDialog?, itemView: View?, i: Int, s: CharSequence?): Boolean {
                    // Only indexes 0 to 2 report a named event, but whatever index is chosen is
                    // still saved.
                    when (i) {
                        0 -> GA_Setting("running", "/running/unit_of_measure/steps-min")
                        1 -> GA_Setting("running", "/running/unit_of_measure/min-km")
                        2 -> GA_Setting("running", "/running/unit_of_measure/km-hr")
                    }

                    model.updateUnitConfig(i)
                    // The dialog is dismissed here after saving, so the choice takes effect as
                    // soon as it is tapped.
                    dialog?.dismiss()
                    return true
                }
            })
            dialog.show(activity?.supportFragmentManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openCheerUpIntroDialog() {
        val dialog = RunCheerUpDialog.newInstance()
        dialog.setCallback(object : ConfirmDialog.Callback {
            override fun onDialogClickConfirm() {
                // activity and fbHelper are forced non-null; if either is null, the exception
                // lands in this catch and nothing is fetched.
                try {
                    model.fetchFacebookProfile(activity!!, fbHelper!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Cancelling leaves every setting as it was.
            override fun onDialogClickCancel() {

            }

        })
        // Shown on the fragment's own manager under the "CHEER_UP" tag.
        dialog.show(fragmentManager, "CHEER_UP")
    }
}
