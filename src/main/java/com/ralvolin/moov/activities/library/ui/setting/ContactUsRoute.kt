/*
 * Connects the contact bottom sheet to real actions. Each tap first logs an event through
 * GA_Setting. The email row then opens a mail app with a mailto intent, the report row opens a web
 * page in a Custom Tab, and dismissing pops the navigation back stack.
 */
package com.ralvolin.moov.activities.library.ui.setting

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.ralvolin.moov.R
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.feature.analytics.GA_Setting

@Composable
fun ContactUsRoute(
    controller: NavController = LocalNavController.current,
) {
    // The context is read during composition because the click lambdas run later, outside
    // composable scope, and need it to start activities and show toasts.
    val localContext = LocalContext.current

    ContactUsScreen(
        onEmail = {
            GA_Setting("email_us")
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                // The address and subject are URI-encoded separately so that characters in the
                // subject survive in the mailto query. ACTION_SENDTO with a mailto URI limits
                // resolution to apps that handle email.
                this.data = Uri.parse(
                    "mailto:" + Uri.encode("support@mail.example") +
                            "?subject=" + Uri.encode("Example App enquiry (Android)") +
                            "&body=" + Uri.encode("")
                )
            }
            if (emailIntent.resolveActivity(localContext.packageManager) != null) {
                localContext.startActivity(emailIntent)
            } else {
                // Reached when no installed activity resolves the mailto intent, which avoids an
                // ActivityNotFoundException from startActivity.
                Toast.makeText(localContext, R.string.contact_email_not_installed, Toast.LENGTH_SHORT).show()
            }
        },
        onReport = {
            GA_Setting("report_abuse")
            try {
                // The tab hides its page title, lets the URL bar scroll away and turns off the
                // share action.
                val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder()
                    .setShowTitle(false)
                    .setUrlBarHidingEnabled(true)
                    .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                    .build()
                customTabsIntent.launchUrl(
                    localContext,
                    Uri.parse("https://content.example/report_content")
                )
            } catch (ex: Exception) {
                // Any exception from building or launching the tab is only printed, so the sheet
                // stays open and the user sees no feedback.
                ex.printStackTrace()
            }
        },
        onDismiss = {
            controller.popBackStack()
        }
    )
}
