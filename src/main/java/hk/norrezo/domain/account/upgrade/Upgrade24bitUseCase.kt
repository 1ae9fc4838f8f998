/*
 * Decides whether to send the user to the 24-bit upsell dialog, to the verify-email dialog or
 * nowhere, based on the session's membership type, with an optional once-a-day limit on the
 * upsell. invoke builds the upsell step as one lambda so that both the membership branch and the
 * unchecked branch share it. Navigation goes through NavControllerProvider, which hands a
 * NavController to the private navigate helpers. Every exception, including a failed one-day
 * check, is caught and printed, so callers never see one.
 */
package hk.norrezo.domain.account.upgrade

import android.content.Context
import androidx.navigation.NavController
import com.ralvolin.moov.firebase.SessionManager
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.DateTimeCounter
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.model.MembershipType
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.account.dialog.verifyemail.Scene
import javax.inject.Inject

class Upgrade24bitUseCase @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val sessionManager: SessionManager,
    private val navController: NavControllerProvider,
) {
    /**
     * Lazy, so the counter is built only when a call passes requireOneDay = true.
     */
    private val dateTimeCounter by lazy {
        DateTimeCounter(
            applicationContext
        )
    }

    operator fun invoke(requireOneDay: Boolean = false, checkMemberType: Boolean = true) {
        try {
            val upsell = {
                if (requireOneDay) {
                    // A false result throws, and the catch at the end of invoke then skips
                    // navigation; apply gets the same key before navigating.
                    if (!dateTimeCounter.isOneDayAgo("24bit_upsell")) {
                        throw IllegalArgumentException("fail to show 24bit_upsell ( < 1 day )")
                    } else {
                        dateTimeCounter.apply("24bit_upsell")
                    }
                }
                navController.invoke { navigateToUpsell24bit(this) }
            }

            if (checkMemberType) {
                when (sessionManager.membershipType()) {
                    // These two types end the call with no navigation, FreeTrial16Bit is sent to
                    // email verification, and every other type reaches the upsell.
                    MembershipType.FreeTrial24Bit -> Unit
                    MembershipType.MoovBlack -> Unit
                    MembershipType.FreeTrial16Bit -> navController.invoke { navigateToVerifyEmail(this) }
                    else -> upsell()
                }
            } else {
                upsell()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun navigateToVerifyEmail(navController: NavController) {
        navController.navigate(Route.Dialog.VerifyEmail(Scene.EmailSent.value))
    }

    private fun navigateToUpsell24bit(navController: NavController) {
        navController.navigate(Route.Dialog.Upsell24bit("24bit_upsell"))
    }
}
