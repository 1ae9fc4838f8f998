/*
 * Shows a dialog after a family plan is activated, which the user cannot cancel, and lets them
 * open the invitation web page or close the dialog. onAttach injects the dependencies that
 * onCreate uses to build both view models and read the setting flag. onCreate also logs the show
 * event and starts the server update. onCreateDialog inflates the layout whose buttons
 * onActivityCreated then finds and wires, and both button handlers dismiss the dialog.
 */
package com.ralvolin.moov.core.dialogfragment.familyplan.activated

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.ralvolin.moov.activity.main.NavigationViewModel
import com.ralvolin.moov.di.module.ViewModelFactory
import com.ralvolin.moov.familyplan.Tag
import com.ralvolin.moov.familyplan.UrlBuilder
import com.ralvolin.moov.familyplan.tag
import com.ralvolin.moov.fragment.dialog.DialogManager
import com.ralvolin.moov.ga.GA_FamilyPlan
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.network.NetworkManager

import dagger.android.support.AndroidSupportInjection

import hk.norrezo.dialog.IDialogFragment

import javax.inject.Inject
import javax.inject.Named

class FamilyPlanActivatedFragment : IDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: FamilyPlanActivatedViewModel
    @Inject
    lateinit var dialogManager: DialogManager
    @Inject
    lateinit var networkManager: NetworkManager
    private lateinit var navigation: NavigationViewModel

    @Named("setting")
    @Inject
    lateinit var setting: SharedPreferences

    /**
     * Looks the button up in the dialog's custom view and yields null if there is no dialog or the
     * view isn't a TextView, in which case no listener gets set.
     */
    private fun getPositiveButton() = dialog?.findViewById(com.ralvolin.moov.R.id.start_family_plan) as? TextView

    private fun getFinishButton() = dialog?.findViewById(com.ralvolin.moov.R.id.finish) as? TextView

    private fun getFamilyPlanInvitationUrl() = UrlBuilder
            .newBuilder()
            .familyPlanInvitation()
            .autoLogin()
            .build()

    // A status of 0 means no connection
    private fun isOnline() = Connectivity.getConnectivityStatus(context!!) != 0

    override fun onAttach(context: Context) {
        // Injects before super so the @Inject fields are filled before onCreate reads
        // viewModelFactory and setting.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FamilyPlanActivatedViewModel::class.java)
        // Scoped to the activity so navigation requests go to the activity's shared
        // NavigationViewModel; throws if the fragment is detached.
        navigation = ViewModelProviders.of(activity!!, viewModelFactory).get(NavigationViewModel::class.java)

        // The flag must be read before it is cleared below, or the event would always carry the
        // auto-login label.
        GA_FamilyPlan("ShowActivateSucess_CSL",
            if (setting.getBoolean("IS_NEED_UPDATE_PLAN", false)) {
                "Manual update"
            } else {
                " Auto-login"
            }
        )
        setting.edit().putBoolean("IS_NEED_UPDATE_PLAN", false).apply()

        viewModel.updateActivatedAlert()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            MaterialDialog.Builder(context!!)
                    .theme(Theme.LIGHT)
                    .buttonRippleColorRes(com.ralvolin.moov.R.color.DarkGrey)
                    .customView(com.ralvolin.moov.R.layout.dialog_family_plan_activated, false)
                    .cancelable(false)
                    .build()
                    .apply { window?.setBackgroundDrawableResource(com.ralvolin.moov.R.drawable.bg_rounded_dialog) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        getPositiveButton()?.setOnClickListener {
            GA_FamilyPlan("AfterActivate_Click", "Start_invitation")
            // Both the device connection and the app's offline mode must allow network use;
            // otherwise the dialog manager gets an event instead of the page opening.
            if (isOnline() && !networkManager.isOfflineMode()) {
                val url = getFamilyPlanInvitationUrl()
                if (url.isNotEmpty()) {
                    url.tag(Tag.FamilyPlanSetting)
                }
                // run returns the filled Bundle itself, carrying the URL and a flag that enables
                // third-party cookies for the web page.
                navigation.goToWeb(Bundle().run {
                    putString("KEY_ARGS_URL", url)
                    putBoolean("KEY_ARGS_ENABLE_THIRD_PARTY_COOKIE", true)
                    this
                })
            } else {
                dialogManager.sendEvent(400)
            }
            // Dismissed in both branches, so the dialog closes whichever way the start button
            // goes.
            dismiss()
        }

        getFinishButton()?.setOnClickListener {
            GA_FamilyPlan("AfterActivate_Click", "Close")
            dismiss()
        }
    }
}
