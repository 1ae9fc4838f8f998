/*
 * Shows a non-cancelable date-of-birth dialog for family plan activation and keeps its state in
 * FamilyPlanActivationViewModel. The fragment only renders: each LiveData from the view model is
 * observed and mapped onto the activate button, the date field or the loading overlay. User input
 * goes the other way, as the field click, the date picked and the activate click all call back
 * into the view model. Injection must happen before onCreate, and observers are wired in
 * onActivityCreated, after onCreateDialog has built the views they look up.
 */
package com.ralvolin.moov.core.dialogfragment.familyplan.activation

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.ralvolin.moov.R
import com.ralvolin.moov.core.dialogfragment.familyplan.activation.FamilyPlanActivationViewModel.Dob
import com.ralvolin.moov.di.module.ViewModelFactory
import com.ralvolin.moov.fragment.setting.editprofile.EditProfileDob
import com.ralvolin.moov.ga.GA_FamilyPlan
import com.ralvolin.moov.view.DobField

import dagger.android.support.AndroidSupportInjection

import hk.norrezo.dialog.IDialogFragment

import javax.inject.Inject
import javax.inject.Named

class FamilyPlanActivationFragment : IDialogFragment() {

    /**
     * When set, a tap on the activate button is passed to this callback with POSITIVE instead of
     * submitting the date of birth through the view model.
     */
    var callback: MaterialDialog.SingleButtonCallback? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * These views are looked up in the dialog on every access, so reading them before
     * onCreateDialog or after the dialog is gone throws on dialog!!.
     */
    private val activateButton: TextView?
        get() = dialog!!.findViewById(R.id.activate)

    private val dobField: DobField?
        get() = dialog!!.findViewById(R.id.dob_field)

    private val loadingView: ConstraintLayout?
        get() = dialog!!.findViewById(R.id.loading)

    @Inject
    @Named("setting")
    lateinit var setting: SharedPreferences

    private lateinit var viewModel: FamilyPlanActivationViewModel

    private var datePicker: DatePickerDialog? = null

    /**
     * Dismissing here keeps an open picker window from outliving the fragment.
     */
    override fun onDestroy() {
        datePicker?.dismiss()
        datePicker = null

        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes viewModelFactory and setting usable by the time
        // onCreate runs.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)

        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(FamilyPlanActivationViewModel::class.java)

        // The analytics label comes from the IS_NEED_UPDATE_PLAN flag; when the key is absent it
        // reads as false and " Auto-login" is sent, leading space included.
        GA_FamilyPlan(
        "Show_DOB_CSL",
        if (setting.getBoolean(
                "IS_NEED_UPDATE_PLAN",
                false
        )
)
    "Manual update"
    else
    " Auto-login"
    )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context!!

        return MaterialDialog.Builder(context)
            .theme(Theme.LIGHT)
            .buttonRippleColorRes(R.color.DarkGrey)
            .cancelable(false)
            .customView(R.layout.dialog_family_plan_activation, false)
            .build()
            .also { dialog ->
                dialog.window?.also {
                    it.setBackgroundDrawableResource(R.drawable.bg_rounded_dialog)
                    it.attributes = it.attributes.apply {
                        // Widens the dialog to the screen width; the rounded background drawable
                        // supplies the visible frame.
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
            }
    }

    /**
     * Any earlier picker is dismissed first, so a repeated setup event leaves only one picker on
     * screen.
     */
    private fun onShowDatePicker(setup: FamilyPlanActivationViewModel.DatePickerSetup) {
        datePicker?.dismiss()

        val context = context!!

        datePicker = DatePickerDialog(context, object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                // postValue delivers the new date on the main thread later, and the dob observer
                // then fills the field through onUpdateDob.
                viewModel.dob.postValue(
                    Dob.Value(
                        EditProfileDob().apply {
                            this.year = year
                            // DatePicker months are zero-based, so a pick of March arrives as 2
                            // and is stored as 3.
                            this.month = month + 1
                            this.day = dayOfMonth
                        }
                    )
                )
            }
        }, setup.year, setup.month, setup.day)
            .apply {
                // maxDate is in epoch milliseconds, so days after it cannot be chosen.
                datePicker.maxDate = setup.maxDate
            }
            .also {
                it.show()
            }
    }

    private fun onUpdateActivationButtonEnableState(isEnable: Boolean) {
        activateButton?.also {
            it.isEnabled = isEnable
        }
    }

    private fun onUpdateActivationButtonAppearance(appearance: Int) {
        activateButton?.also {
            it.setTextAppearance(context!!, appearance)
        }
    }

    private fun onUpdateLoadingState(isLoading: Boolean) {
        loadingView?.also {
            it.visibility = if (isLoading) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Only a Dob.Value fills the field; any other Dob leaves the shown date unchanged.
     */
    private fun onUpdateDob(dob: Dob) {
        (dob as? Dob.Value)?.dob?.also {
            dobField?.setDob(it)
        }
    }

    private fun onUpdateDobFieldEnableState(isEnable: Boolean) {
        dobField?.also {
            it.dobField.isEnabled = isEnable
            // The two margin setups differ between the enabled and the disabled field, so each
            // enable change re-applies one of them.
            when (isEnable) {
                true -> {
                    it.setHintMargin()
                }
                false -> {
                    it.setMargin()
                }
            }
        }
    }

    /**
     * Observers use the fragment as lifecycle owner, so updates stop once it is destroyed and
     * resume with the latest value while it is active.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.isActivationButtonEnable.observe(this, object : Observer<Boolean> {
            override fun onChanged(isEnable: Boolean) {
                onUpdateActivationButtonEnableState(isEnable)
            }
        })

        viewModel.activationButtonAppearance.observe(this, object : Observer<Int> {
            override fun onChanged(appearance: Int) {
                onUpdateActivationButtonAppearance(appearance)
            }
        })

        viewModel.datePickerSetup.observe(this, object : Observer<FamilyPlanActivationViewModel.DatePickerSetup> {
            override fun onChanged(setup: FamilyPlanActivationViewModel.DatePickerSetup) {
                onShowDatePicker(setup)
            }
        })

        viewModel.isLoading.observe(this, object : Observer<Boolean> {
            override fun onChanged(isLoading: Boolean) {
                onUpdateLoadingState(isLoading)
            }
        })

        viewModel.isDobFieldEnable.observe(this, object : Observer<Boolean> {
            override fun onChanged(isEnable: Boolean) {
                onUpdateDobFieldEnableState(isEnable)
            }
        })

        // A dismiss event carries no value, and any emission closes the dialog.
        viewModel.dismiss.observe(this, object : Observer<Void?> {
            override fun onChanged(void: Void?) {
                dismiss()
            }
        })

        viewModel.dob.observe(this, object : Observer<Dob> {
            override fun onChanged(dob: Dob) {
                onUpdateDob(dob)
            }
        })

        // A click on the date field asks the view model to start date selection, which in turn
        // emits the datePickerSetup handled above.
        dobField?.also {
            it.setDobFieldOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    viewModel.onDateSelection()
                }
            })
        }

        activateButton?.also {
            it.setOnClickListener {
                // The cast holds because onCreateDialog always returns a MaterialDialog.
                val dialog = dialog as MaterialDialog
                callback?.also { callback ->
                    callback.onClick(dialog, DialogAction.POSITIVE)
                } ?: run {
                    // With no callback set, the press is handled as a submission of the entered
                    // date of birth.
                    viewModel.onSubmitDob()
                }
            }
        }
    }
}
