/*
 * Picks which account dialog to show as an int code, from the signed-in user, the expiry flags and
 * a stored preference. It returns -1 when none applies and throws IllegalStateException when there
 * is no user.
 */
package com.ralvolin.moov.core.utils

import android.content.SharedPreferences
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.setting.editprofile.EditProfileDob
import com.ralvolin.moov.fragment.web.AccountExpiry

object DialogUtil {

    fun getDialog(
            sessionManager: SessionManager,
            accountExpiry: AccountExpiry,
            setting: SharedPreferences,
            isOfflineMode: Boolean
    ): Int {

        return sessionManager.user?.let { user ->
            val hasPayPlanCsl = user.planType == 1
            val isCsl = user.isCslLogin
            val bSigningExpiry = user.showAlert == 1
            val hasDob = EditProfileDob.parseFromServer(user.dateOfBirth) != null
            val isShowAgeDialog = bSigningExpiry && hasPayPlanCsl && isCsl && !hasDob && !isOfflineMode
            val isShowOfflineAgeDialog = bSigningExpiry && hasPayPlanCsl && isCsl && !hasDob && isOfflineMode
            val isShowAgreeDialog = bSigningExpiry && hasPayPlanCsl && isCsl && hasDob

            val loginExpiry = accountExpiry.isLoginExpiry
            // From here on, accountExpiry names this Boolean flag, shadowing the parameter read on
            // the line above.
            val accountExpiry = accountExpiry.isAccountExpiry
            val isAccountSuspend = user.status == 2
            val isReenablePay = user.status == 1
            // The preference defaults to true, so a missing key never marks the user inactive.
            val isInactive =
                    isReenablePay && !setting.getBoolean("IS_CLICKED_INACTIVE", true)
            val isPaymentLinkedSuspend = user.messageTemplate == "cardexpired2btn"

            // The first match wins. For example, an online CSL user on plan 1 with showAlert 1, no
            // parsable birth date and status 0 gets 300.
            return when {
                loginExpiry -> 8
                accountExpiry -> 7
                // A suspended user whose template is neither value stops here with -1 and never
                // reaches the later checks.
                isAccountSuspend -> when (user.messageTemplate) {
                    "suspend2btn" -> 50
                    "suspend1btn" -> 51
                    else          -> -1
                }
                isInactive               -> 6
                isShowAgeDialog          -> 300
                isShowOfflineAgeDialog   -> 301
                isShowAgreeDialog        -> 302
                isPaymentLinkedSuspend   -> 52
                else                     -> -1
            }

        } ?: error("cannot get dialog because user is undefined")
    }
}
