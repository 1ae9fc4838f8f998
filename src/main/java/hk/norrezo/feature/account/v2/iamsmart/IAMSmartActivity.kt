/*
 * Reads an authorization code from the deep link that opened this activity and runs a Compose
 * navigation flow that starts on a loading screen, which receives that code. From loading, the
 * flow can reach a success screen, a plain failure screen or an already-linked failure screen.
 * Success and each Confirm button close this activity and open the main activity. Each
 * ContactSupport button opens an email through sendEmail. While the composition lives, a
 * destination listener reports every screen change to analytics.
 */
package hk.norrezo.feature.account.v2.iamsmart

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import hk.norrezo.core.common.ext.sendEmail
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.account.R
import hk.norrezo.feature.account.v2.iamsmart.fail.IAMSmartFailRoute
import hk.norrezo.feature.account.v2.iamsmart.fail.IAMSmartFailScreenClick
import hk.norrezo.feature.account.v2.iamsmart.fail.IAMSmartLinkedRoute
import hk.norrezo.feature.account.v2.iamsmart.fail.IAMSmartLinkedScreen
import hk.norrezo.feature.account.v2.iamsmart.loading.IAMSmartLoadingRoute
import hk.norrezo.feature.account.v2.iamsmart.success.IAMSmartSuccessRoute
import hk.norrezo.feature.analytics.AnalyticsHelper

@AndroidEntryPoint
class IAMSmartActivity: Hilt_IAMSmartActivity() {

    /**
     * Targets the main activity by explicit package and class name, so no intent filter is
     * involved. finish() only schedules this activity's destruction, so the startActivity call
     * below still runs.
     */
    fun finishAndBackToMainActivity() {
        this.finish()
        val intent = Intent()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.setComponent(
            ComponentName(
                "com.ralvolin.moov",
                "com.ralvolin.moov.activities.library.MainActivity"
            )
        )
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val code = try {
            intent.dataString?.toUri()?.getQueryParameter("code")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        setContent {
            val navController = rememberNavController()
            val context = LocalContext.current

            // The Unit key means the listener is registered once for this composition rather than
            // on every recomposition, which would send duplicate screen-view events. onDispose
            // unregisters it.
            DisposableEffect(Unit) {
                val listener = NavController.OnDestinationChangedListener { _, destination, args ->
                    AnalyticsHelper.screenView(destination.route, args)
                }

                navController.addOnDestinationChangedListener(listener)
                onDispose { navController.removeOnDestinationChangedListener(listener) }
            }

            MoovTheme {
                // These route strings must match the routes the screens navigate to. Only the
                // loading destination is given the code.
                NavHost(
                    navController = navController,
                    startDestination = "account/iam-smart/loading",
                ) {
                    composable(route = "account/iam-smart/loading") {
                        IAMSmartLoadingRoute(
                            navController = navController,
                            code = code
                        )
                    }

                    composable(route = "account/iam-smart/success") {
                        IAMSmartSuccessRoute {
                            finishAndBackToMainActivity()
                        }
                    }

                    composable(route = "account/iam-smart/fail-linked") {
                        IAMSmartLinkedRoute { click ->
                            when (click) {
                                IAMSmartLinkedScreen.ContactSupport -> {
                                    // Passes a localized message as failedText. The fail screen
                                    // below uses the same call.
                                    context.sendEmail(
                                        failedText = context.getString(R.string.iam_smart_fail_support_email_not_installed),
                                    )
                                }

                                // Confirm leaves the flow the same way the success screen does.
                                IAMSmartLinkedScreen.Confirm -> finishAndBackToMainActivity()
                            }
                        }
                    }

                    composable(route = "account/iam-smart/fail") {
                        IAMSmartFailRoute { click ->
                            when (click) {
                                IAMSmartFailScreenClick.ContactSupport -> {
                                    context.sendEmail(
                                        failedText = context.getString(R.string.iam_smart_fail_support_email_not_installed)
                                    )
                                }

                                // Confirm behaves the same here as on the linked screen, so both
                                // failure routes end by returning to the main activity.
                                IAMSmartFailScreenClick.Confirm -> finishAndBackToMainActivity()
                            }
                        }
                    }
                }
            }
        }
    }
}
