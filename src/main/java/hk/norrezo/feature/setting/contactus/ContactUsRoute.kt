/*
 * Connects the contact screen's three callbacks to platform actions: an ACTION_SENDTO mailto
 * intent for email, a Custom Tab for the report page, and popping the back stack. The
 * NavController defaults to the one from LocalNavController.
 */
package hk.norrezo.feature.setting.contactus

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.feature.setting.R

@Composable
fun ContactUsRoute(
    navController: NavController = LocalNavController.current,
) {
    val context = LocalContext.current

    // Uri.encode percent-encodes each mailto part so the spaces and parentheses in the subject
    // keep the query string parseable.
    ContactUsScreen(
        goToContactEmail = {

            val intent = Intent(Intent.ACTION_SENDTO)
            val recipient = "support@music-app.example"

            val encodedRecipient = Uri.encode(recipient)
            val encodedSubject = Uri.encode("Music App enquiry (Android)")
            val encodedBody = Uri.encode("")

            intent.data = Uri.parse("mailto:$encodedRecipient?subject=$encodedSubject&body=$encodedBody")

            if (intent.resolveActivity(context.packageManager) != null) {
                // Starts only when some app resolves the intent, since startActivity would
                // otherwise throw ActivityNotFoundException.
                context.startActivity(intent)
            } else {
                Toast.makeText(context, R.string.contact_email_not_installed, Toast.LENGTH_SHORT).show()
            }
        },
        goToVoicemail = {
            try {
                // The tab hides its title and share action, and its URL bar hides on scroll.
                val intent =
                    CustomTabsIntent.Builder().setShowTitle(false).setUrlBarHidingEnabled(true)
                        .setShareState(CustomTabsIntent.SHARE_STATE_OFF).build()
                intent.launchUrl(context, Uri.parse("https://music-app.example/report_content"))
            } catch (e: Exception) {
                // Any failure building or launching the tab is printed and swallowed, so the tap
                // does nothing visible.
                e.printStackTrace()
            }
        },
        popBackStack = navController::popBackStack,
    )
}
