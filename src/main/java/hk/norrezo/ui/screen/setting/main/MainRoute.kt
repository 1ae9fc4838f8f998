/*
 * Connects the settings screen to its Hilt-provided view model. It collects the view model's UI
 * state and hands it to MainScreen together with the callbacks. Each callback is a view model
 * method reference, except contact, which sends an email from the current Context instead of going
 * through the view model.
 */
package hk.norrezo.ui.screen.setting.main

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvolin.moov.R
import hk.norrezo.core.common.ext.sendEmail
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.ui.ext.ScreenView

/**
 * The model parameter defaults to hiltViewModel(), so a caller may pass its own instance.
 */
@Composable
internal fun MainRoute(
    model: MainViewModel = hiltViewModel(),
) {
    ScreenView("setting")
    // Context
    val context = LocalContext.current

    ChangeSystemBarIcon()

    // 畫面狀態
    val state by model.uiState.collectAsStateWithLifecycle()
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, and a
    // new state recomposes MainScreen.
    MainScreen(
        uiState = state,
        onBack = model::onBack,
        onLogin = model::onLogin,
        onMember = model::member,
        onAudioQuality = model::audioQuality,
        onDownloadQuality = model::downloadQuality,
        onVideoQuality = model::videoQuality,
        onLanguage = model::language,
        onStorage = model::storage,
        onBeatRunner = model::beatRunner,
        onDarkMode = model::darkMode,
        onResetTutorial = model::resetTutorial,
        onFaq = model::onFAQ,
        onFanPage = model::onFanPage,
        onContact = { context.sendContactEmail() },
        onAbout = model::about,
        onBluetooth = model::onBluetooth,
        onBluetoothLyricsChange = model::onBluetoothLyrics,
        onAppVersion = model::onDebugLog,
        onDialog = model::dialog
    )
}

/**
 * Used only by the onContact lambda in MainRoute. The text shown when no mail app is installed comes from the
 * contact_email_not_installed string resource, not a hard-coded value.
 */
private fun Context.sendContactEmail() {
    // The failure text is looked up each time contact is tapped, so it matches the Context's
    // current resources.
    sendEmail(
        failedText = getString(R.string.contact_email_not_installed)
    )
}
