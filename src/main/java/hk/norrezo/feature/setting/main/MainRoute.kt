/*
 * Renders the settings main screen by collecting the view model's UI state and passing it to
 * MainScreen, with most callbacks forwarded as view model method references. The contact and
 * report callbacks are handled here instead, using the Android context: one builds an email, the
 * other opens a web page in a Custom Tab.
 */
package hk.norrezo.feature.setting.main

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.common.ext.sendEmail
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.feature.setting.R

@Composable
fun MainRoute(
    model: MainViewModel = hiltViewModel()
) {
    // Read during composition so the click lambdas below can use the context later.
    val context = LocalContext.current
    ChangeSystemBarIcon()
    // Collection pauses while the lifecycle is below STARTED, so state updates are not gathered
    // off-screen.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    MainScreen(
        uiState = uiState,
        onBackClick = model::onNavigation,
        openLoginPage = model::login,
        openMemberPage = model::member,
        openAudioQualityDialog = model::audioQuality,
        openDownloadQualityDialog = model::downloadQuality,
        openVideoQualityDialog = model::videoQuality,
        openLanguageDialog = model::language,
        openStoragePermissionSettings = model::storage,
        openBeatRunner = model::beatRunner,
        openDarkModeDialog = model::darkMode,
        resetTutorial = model::resetTutorial,
        openFaqDialog = model::faq,
        openFacebookPage = model::fanPage,
        openAboutPage = model::about,
        openBluetoothPermissionSettings = model::onBluetooth,
        openContact = { sendContactEmail(context) },
        openReportPage = { openReportPage(context) },
        openDialog = model::dialog,
    )
}

private fun sendContactEmail(context: Context) {
    // The body text comes from a string resource.
    context.sendEmail(
        body = context.getString(R.string.contact_email_not_installed)
    )
}

private fun openReportPage(context: Context) {
    // launchUrl starts an activity and can throw if no browser handles it; the catch only logs, so
    // the click fails quietly.
    try {
        // The tab hides its title, hides the URL bar on scroll and turns off sharing.
        CustomTabsIntent.Builder()
            .setShowTitle(false)
            .setUrlBarHidingEnabled(true)
            .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
            .build()
            .launchUrl(
                context,
                Uri.parse("https://reports.example/report_content")
            )
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}
