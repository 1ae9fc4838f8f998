/*
 * Builds the settings main screen in Compose: a scaffold with a toolbar, and under it a scrolling
 * column that holds a profile header and the settings list. MainScreen holds no settings state
 * itself. It splits the incoming MainUiState into its header and content parts and passes each
 * part to its own composable. User actions leave through the callback parameters. SettingHeader
 * maps the header state to a background image and then lays the guest or member header over it.
 */
package hk.norrezo.feature.setting.main

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.setting.R
import hk.norrezo.feature.setting.main.component.GuestHeader
import hk.norrezo.feature.setting.main.component.MemberHeader

/**
 * Stateless apart from one remembered flag, so each click is reported to the caller through its
 * lambda and the screen redraws only when a new uiState arrives. onContactUs and onDialogDismiss
 * are nullable and default to empty lambdas, so callers may omit them, and whatever is given, null
 * included, is forwarded unchanged.
 */
@Composable
internal fun MainScreen(
    uiState: MainUiState,
    onBack: () -> Unit,
    onLogin: () -> Unit,
    onMember: () -> Unit,
    onAudioQuality: () -> Unit,
    onDownloadQuality: () -> Unit,
    onVideoQuality: () -> Unit,
    onLanguage: () -> Unit,
    onStorage: () -> Unit,
    onBeatRunner: () -> Unit,
    onDarkMode: () -> Unit,
    onResetTutorial: () -> Unit,
    onFaq: () -> Unit,
    onFanPage: () -> Unit,
    onAbout: () -> Unit,
    onBluetooth: () -> Unit,
    onContactUs: (() -> Unit)? = {},
    onDialogDismiss: (() -> Unit)? = {},
    onDialog: (uiState: MainUiState.DialogUiState) -> Unit
) {
    // Kept across recompositions by remember and passed to MainContent as show; nothing in this
    // function changes it from its initial false.
    var show by remember {
        mutableStateOf(false)
    }

    // systemBarsPadding keeps the whole scaffold, toolbar included, clear of the status and
    // navigation bars.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(
                title = stringResource(R.string.setting_title),
                onBackClick = onBack
            )
        },
        content = { contentPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding)
                    .background(MaterialTheme.colorScheme.background)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Placed inside the scrolling column, so the header scrolls away together with the
                // settings rows instead of staying pinned.
                SettingHeader(
                    uiState = uiState.header,
                    onLogin = onLogin,
                    onMember = onMember,
                )
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // Receives only uiState.content; the header part was already consumed above,
                    // so each composable sees just its slice of MainUiState.
                    MainContent(
                        uiState = uiState.content,
                        onAudioQuality = onAudioQuality,
                        onDownloadQuality = onDownloadQuality,
                        onVideoQuality = onVideoQuality,
                        onLanguage = onLanguage,
                        onStorage = onStorage,
                        onBeatRunner = onBeatRunner,
                        onDarkMode = onDarkMode,
                        onBluetooth = onBluetooth,
                        onDialog = onDialog,
                        onFaq = onFaq,
                        onFanPage = onFanPage,
                        onAbout = onAbout,
                        onResetTutorial = onResetTutorial,
                        onContactUs = onContactUs,
                        onDialogDismiss = onDialogDismiss,
                        show = show
                    )
                }
            }
        }
    )
}

/**
 * Chooses both the background and the foreground by the runtime subtype of uiState; only the None
 * case leads to GuestHeader and onLogin, every other case leads to MemberHeader and onMember.
 */
@Composable
fun SettingHeader(
    uiState: MainUiState.HeaderUiState,
    onLogin: () -> Unit,
    onMember: () -> Unit,
) {
    // Fixed at 100.dp tall and full width; the image and the header inside share this area and
    // start from the top-left corner.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp),
        contentAlignment = Alignment.TopStart
    ) {
        AnimatedVisibility(
            visible = true,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The when here is used as a value and has no else branch, so any new HeaderUiState
            // subtype fails to compile until it gets a drawable here. None and Free share the
            // free-and-guest background, while Black, Green and Trial each have their own.
            Image(
                painter = painterResource(
                    when (uiState) {
                        is MainUiState.HeaderUiState.None -> R.drawable.img_setting_profile_bg_free_and_guest
                        is MainUiState.HeaderUiState.Free -> R.drawable.img_setting_profile_bg_free_and_guest
                        is MainUiState.HeaderUiState.Black -> R.drawable.img_setting_profile_bg_24bit
                        is MainUiState.HeaderUiState.Green -> R.drawable.img_setting_profile_bg_16bit
                        is MainUiState.HeaderUiState.Trial -> R.drawable.img_setting_profile_bg_trial
                    }
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // Emitted after the Image, so the header is drawn on top of the background picture.
            // MemberHeader reads uiState.data from each member subtype, which is why each of those
            // subtypes gets its own branch with its smart cast.
            when (uiState) {
                is MainUiState.HeaderUiState.None -> {
                    GuestHeader(
                        onClick = onLogin
                    )
                }

                is MainUiState.HeaderUiState.Black -> {
                    MemberHeader(
                        data = uiState.data,
                        onClick = onMember,
                    )
                }

                is MainUiState.HeaderUiState.Green -> {
                    MemberHeader(
                        data = uiState.data,
                        onClick = onMember,
                    )
                }

                is MainUiState.HeaderUiState.Trial -> {
                    MemberHeader(
                        data = uiState.data,
                        onClick = onMember,
                    )
                }

                is MainUiState.HeaderUiState.Free -> {
                    MemberHeader(
                        data = uiState.data,
                        onClick = onMember,
                    )
                }
            }
        }
    }
}
