/*
 * Handles the terms screen clicks. Continue launches an external auth deep link and pops this
 * screen if the launch succeeds; if it fails, it raises showAppInstall instead. Install opens a
 * market: URI, and KnownMore passes a web URL to the action dispatcher. showAppInstall is the only
 * state shared with the route, which reads it and clears it through hideAppInstall.
 */
package hk.norrezo.feature.account.v2.iamsmart.tnc

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.ext.toast
import hk.norrezo.core.model.click.Click
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject

@HiltViewModel
class IAMSmartTncViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val navController: NavControllerProvider,
    private val actionDispatcher: ActionDispatcher,
) : ViewModel(), IClick {

    /**
     * Compose state read by the route. Only a failed Continue launch sets it to true, and only
     * hideAppInstall sets it back to false.
     */
    val showAppInstall = mutableStateOf(false)

    fun hideAppInstall() {
        showAppInstall.value = false
    }

    /**
     * Any Click that is not one of these three types matches no branch and is ignored.
     */
    override fun onClick(click: Click) {
        when (click) {
            is IAMSmartTncScreenClick.Install -> {
                try {
                    applicationContext.startActivity(Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("market://details?id=hk.gov.ogcio.iamsmart")
                        // The activity is started from the application context rather than an
                        // Activity, which the platform only allows with FLAG_ACTIVITY_NEW_TASK.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failure here, such as no app handling market: links, shows the exception
                    // message as a toast and does not open the install prompt.
                    applicationContext.toast(e.message.toString())
                }
            }

            is IAMSmartTncScreenClick.Continue -> {
                try {
                    applicationContext.startActivity(Intent(Intent.ACTION_VIEW).apply {
                        // Each query value is URL-encoded as UTF-8, so for example the redirect
                        // URI's ":" and "/" become %3A and %2F and the URI stays a single
                        // parameter.
                        data = Uri.parse(
                            "hk.gov.iamsmart.testapp://auth?" +
                                    "clientID=YOUR_CLIENT_ID" +
                                    "&source=${
                                        URLEncoder.encode(
                                            "App_Link",
                                            StandardCharsets.UTF_8.name()
                                        )
                                    }" +
                                    "&redirectURI=${
                                        URLEncoder.encode(
                                            "https://uat-app.example/iamsmart",
                                            StandardCharsets.UTF_8.name()
                                        )
                                    }" +
                                    "&scope=${
                                        URLEncoder.encode(
                                            "eidapi_auth",
                                            StandardCharsets.UTF_8.name()
                                        )
                                    }"
                        )
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If no app handles the deep link scheme, the route shows the install prompt.
                    // The return skips popBackStack so the user stays on this screen.
                    showAppInstall.value = true
                    return
                }
                // This runs only after a successful launch and removes the terms screen so that
                // coming back does not return to it.
                navController.run { it.popBackStack() }
            }

            is IAMSmartTncScreenClick.KnownMore -> {
                // Opening the page is left to the dispatcher, so this branch has no try/catch of
                // its own.
                actionDispatcher.execute(Action.ExternalBrowser.Url("https://www.iamsmart.gov.hk/en/"))
            }
        }
    }

}
