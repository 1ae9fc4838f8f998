/*
 * Drives a date-of-birth dialog. The dob state starts as Empty, and a mediator turns each dob
 * state into the activation button's enabled flag, which then maps to a button style.
 * onDateSelection posts a picker setup seeded from the chosen date or from a family plan calendar.
 * onSubmitDob sends the date through one of two calls chosen by a stored flag and blocks for the
 * first response. When a response arrives, it runs an auto login, stores the user id, refreshes
 * the session and posts dismiss. Both jobs run off the main thread, so every LiveData write uses
 * postValue.
 */
package com.ralvolin.moov.core.dialogfragment.familyplan.activation

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.AnalyticsApp
import com.ralvolin.moov.R
import com.ralvolin.moov.core.network.APIClient
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.setting.editprofile.EditProfileDob
import com.ralvolin.moov.ga.GA_FamilyPlan
import com.ralvolin.moov.network.api.account.AutoLoginAPI
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.utils.calendar.CalendarUtils
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.Response

class FamilyPlanActivationViewModel @Inject constructor(@Named("setting") private val setting: SharedPreferences,
                                                        private val apiClient: APIClient, private val sessionManager: SessionManager, private val autoLoginAPI: AutoLoginAPI) : ViewModel() {
    /**
     * Empty means no date has been picked yet, and Value carries the picked date. Only a Value
     * enables the button and lets a submit proceed.
     */
    sealed class Dob {
        object Empty : Dob()
        data class Value(val dob: EditProfileDob) : Dob()
    }

    /**
     * Posts Empty on construction. Because postValue is asynchronous, dob.value can still be null
     * for a moment, and onDateSelection returns early in that case.
     */
    inner class DobLiveData : MutableLiveData<Dob>() {
        init {
            update()
        }

        private fun update() {
            postValue(Dob.Empty)
        }
    }

    /**
     * Each dob emission posts true only when it is a Value, so Empty disables the button.
     */
    inner class InActivationButtonEnable : MediatorLiveData<Boolean>() {
        init {
            addSource(this@FamilyPlanActivationViewModel.dob) { update(it is Dob.Value) }
        }

        private fun update(isEnable: Boolean) {
            postValue(isEnable)
        }
    }

    val dob: MutableLiveData<Dob> = DobLiveData()
    /**
     * Must stay after dob, because InActivationButtonEnable's init adds dob as a source while this
     * field is being built.
     */
    val isActivationButtonEnable: MutableLiveData<Boolean> = InActivationButtonEnable()
    /**
     * A value not yet posted is null, fails the equality with true and maps to the disabled style.
     */
    val activationButtonAppearance: LiveData<Int> = Transformations.map(isActivationButtonEnable) {
        if (it == true) R.style.FamilyPlanButtonEnable else R.style.FamilyPlanButtonDisable
    }
    val datePickerSetup = MutableLiveData<DatePickerSetup>()
    val isDobFieldEnable = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val dismiss = MutableLiveData<Void>()

    fun onDateSelection(): Job {
        return viewModelScope.launch(Dispatchers.Default) {
            // Returns without posting any setup if dob has not been set yet.
            val value: Dob = dob.value ?: return@launch
            val familyPlanCalendar = CalendarUtils.getFamilyPlanCalendar()
            var year: Int = familyPlanCalendar.get(Calendar.YEAR)
            var month: Int = familyPlanCalendar.get(Calendar.MONTH)
            var day: Int = familyPlanCalendar.get(Calendar.DAY_OF_MONTH)

            when (value) {
                is Dob.Value -> {
                    year = value.dob.year
                    // Subtracts one to turn the stored month into Calendar's 0-based month, so a
                    // stored 3 becomes 2.
                    month = value.dob.month - 1
                    day = value.dob.day
                }
            }

            // maxDate is the current moment. The three assignments write back the same fields, so
            // the picker's latest selectable date is now.
            val maxDate: Calendar = Calendar.getInstance()
            maxDate[Calendar.YEAR] = maxDate[Calendar.YEAR]
            maxDate[Calendar.MONTH] = maxDate[Calendar.MONTH]
            maxDate[Calendar.DAY_OF_MONTH] = maxDate[Calendar.DAY_OF_MONTH]
            datePickerSetup.postValue(DatePickerSetup(year, month, day, maxDate.timeInMillis));
        }
    }

    fun onSubmitDob(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // Empty or unset dob ends the job, so a submit only proceeds with a chosen date.
            val value = (dob.value as? Dob.Value) ?: return@launch
            val editProfileDob = value.dob
            if (editProfileDob == null) {
                return@launch
            }

            // The stored IS_NEED_UPDATE_PLAN flag picks which call is made. Both calls receive the
            // same server string for the date.
            val isNeedUpdatePlan = setting.getBoolean("IS_NEED_UPDATE_PLAN", false)
            val observable = if (isNeedUpdatePlan) {
                L.e("main","calling api: update plan")
                apiClient.updatePlan(editProfileDob.toServerString())
            } else {
                L.e("main","calling api: update date of birth")
                apiClient.updateDateOfBirth(editProfileDob.toServerString())
            }

            //ga
            GA_FamilyPlan("Enter_DOB_CSL", "")

            // Controls are locked before the wait, so the field and button stay disabled until the
            // call ends.
            isActivationButtonEnable.postValue(false)
            isLoading.postValue(true)
            isDobFieldEnable.postValue(false)

            // Any exception from the blocking wait becomes null, which sends control into the
            // failure branch below.
            val dobUpdateResponse: Response? = async(Dispatchers.IO) {
                try {
                    observable.toBlocking().first()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    return@async null
                }
            }.await()

            // A failed or thrown submit still triggers a user refresh but returns early, so the
            // controls are re-enabled for another try and the dialog is not dismissed.
            if (dobUpdateResponse == null) {
                L.e("update_dob", "failed to submit dob")
                sessionManager.triggerUserChanged()
                isLoading.postValue(false)
                isDobFieldEnable.postValue(true)
                isActivationButtonEnable.postValue(true)
                return@launch
            } else {
                // A thrown auto login also becomes null, and the else branch below still refreshes
                // the session.
                val autoLogin = async(Dispatchers.IO) {
                    try {
                        autoLoginAPI.callWithToken(true,"update_dob")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return@async null
                    }
                }.await()

                if (autoLogin != null) {
                    L.e("update_dob", "auto login success")
                    val user = autoLogin.model.user
                    // With a null user, nothing is stored and no refresh is triggered, but the
                    // dialog is still dismissed below.
                    if (user != null) {
                        L.e("update_dob", "last user id=${user.userId}")

                        setting.edit {
                            putString("LAST_LOGIN_ID", user.userId)
                        }

                        L.e("update_dob", "update dimension")
                        AnalyticsApp.getInstance().updateCustomDimension()
                        //done login success
                        L.e("update_dob", "auto login success and refresh")
                        sessionManager.triggerUserChanged()
                    }
                } else {
                    L.e("update_dob", "auto login failed but still refresh")
                    sessionManager.triggerUserChanged()
                }
            }

            // Reached after either auto login outcome. The field and button are left disabled
            // because the dialog closes.
            isLoading.postValue(false)
            dismiss.postValue(null)
        }
    }

    /**
     * month is 0-based as Calendar expects, and maxDate is in epoch milliseconds.
     */
    data class DatePickerSetup(val year: Int, val month: Int, val day: Int, val maxDate: Long)
}
