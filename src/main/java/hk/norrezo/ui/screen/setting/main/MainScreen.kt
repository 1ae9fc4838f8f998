/*
 * Renders the main settings screen from one MainUiState snapshot: a toolbar, a scrolling list of
 * setting rows, and a header chosen by membership state. The screen keeps no setting values of its
 * own. Each status label is read from uiState, and every tap or toggle is passed out through a
 * caller-supplied callback. The reset-tutorial dialog is driven by uiState.dialogUiState, which
 * the caller changes through onDialog. The Bluetooth lyrics confirmation is held in local
 * remembered state instead. SettingHeader picks a background image and either a guest or a member
 * header from the HeaderUiState subtype.
 */
package hk.norrezo.ui.screen.setting.main

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

import hk.norrezo.core.constant.DarkMode
import hk.norrezo.core.constant.VideoQuality
import hk.norrezo.core.model.Language
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.list.m3.IconListItem1
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.ui.screen.setting.component.Divider
import hk.norrezo.ui.screen.setting.main.component.Footer
import hk.norrezo.ui.screen.setting.main.component.GuestHeader
import hk.norrezo.feature.setting.main.component.IconStatusListItem1
import hk.norrezo.ui.screen.setting.main.component.MemberHeader
import hk.norrezo.ui.screen.setting.main.component.ReactiveGuideDialog

/**
 * Stateless apart from the Bluetooth lyrics dialog flag. onContact and onAppVersion default to
 * no-ops, so those rows and the footer do nothing unless the caller passes handlers.
 * onResetTutorial is never called by a row directly; it runs only from the confirm button of the
 * reset-tutorial dialog.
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
    onBluetoothLyricsChange: (Boolean) -> Unit,
    onContact: () -> Unit = { },
    onAppVersion: () -> Unit = { },
    onDialog: (MainUiState.DialogUiState) -> Unit,
) {
    // Uses remember rather than rememberSaveable, so an open confirmation dialog is not restored
    // if the screen is recreated. It starts closed each time the screen enters composition.
    var showBluetoothLyricsDialog by remember { mutableStateOf(false) }
    // systemBarsPadding is applied before background, so the background colour fills only the area
    // inside the system bar insets.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(stringResource(R.string.setting_title), onBack)
        },
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            contentPadding = LazyColumnExt.paddingValues(),
        ) {
            // Header
            item {
                // The header and its 20dp spacer share one lazy item, so they scroll and recycle
                // together.
                SettingHeader(
                    uiState = uiState.headerUiState,
                    onLogin = onLogin,
                    onMember = onMember,
                )
                // A 20dp spacer like this one separates groups of rows. It appears after the
                // header and again after the video quality row.
                Spacer(modifier = Modifier.height(20.dp))
            }

            // Plain rows like this show no status text and only forward the tap.
            item {
                IconListItem1(
                    icon = painterResource(R.drawable.ic_volume),
                    text1 = stringResource(R.string.setting_audio_quality_stream),
                    onClick = onAudioQuality
                )
                Divider()
            }

            item {
                IconListItem1(
                    icon = painterResource(R.drawable.ic_download),
                    text1 = stringResource(R.string.setting_audio_quality_download),
                    onClick = onDownloadQuality
                )
                Divider()
            }

            item {
                // Maps the stored quality to a label. Any value not listed here, including any
                // other entries, falls to else and shows an empty status.
                val subtitle = when (uiState.videoQuality) {
                    VideoQuality.SD -> stringResource(R.string.setting_video_quality_low)
                    VideoQuality.HD -> stringResource(R.string.setting_video_quality_middle)
                    VideoQuality.FHD -> stringResource(R.string.setting_video_quality_high)
                    else -> ""
                }
                IconStatusListItem1(
                    icon = painterResource(R.drawable.ic_video),
                    text1 = stringResource(R.string.setting_video_quality),
                    status = subtitle,
                    onClick = onVideoQuality
                )
                Divider()
                // Ends the quality group. The language row below starts a new block after a 20dp
                // gap.
                Spacer(modifier = Modifier.height(20.dp))
            }

            item {
                // Only English and TraditionalChinese have labels; any other language value shows
                // an empty status.
                val subtitle = when (uiState.language) {
                    Language.English -> stringResource(R.string.setting_language_english)
                    Language.TraditionalChinese -> stringResource(R.string.setting_language_chinese)
                    else -> ""
                }
                IconStatusListItem1(
                    icon = painterResource(R.drawable.ic_language),
                    text1 = stringResource(R.string.setting_language),
                    status = subtitle,
                    onClick = onLanguage
                )
                Divider()
            }

            item {
                IconListItem1(
                    icon = painterResource(R.drawable.ic_space_management),
                    text1 = stringResource(R.string.setting_disk_space_management),
                    onClick = onStorage
                )
                Divider()
            }
            item {
                IconListItem1(
                    icon = painterResource(R.drawable.ic_run),
                    text1 = stringResource(R.string.setting_running),
                    onClick = onBeatRunner
                )
                Divider()
            }

            item {
                // The three DarkMode values get their own labels; anything else shows an empty
                // status.
                val subtitle = when (uiState.darkMode) {
                    DarkMode.Disable -> stringResource(R.string.setting_dark_mode_system_disable)
                    DarkMode.Enable -> stringResource(R.string.setting_dark_mode_system_enable)
                    DarkMode.SystemDefault -> stringResource(R.string.setting_dark_mode_system_default)
                    else -> ""
                }
                IconStatusListItem1(
                    icon = painterResource(R.drawable.ic_dark_mode),
                    text1 = stringResource(R.string.setting_dark_mode),
                    status = subtitle,
                    onClick = onDarkMode
                )
            }

            item {
                // A Boolean when with both branches needs no else. Tapping the row calls
                // onBluetooth and does not toggle the value here; the label changes only when
                // uiState comes back with a new flag.
                val subtitle = when (uiState.allowExternalDevicesToStartPlayback) {
                    false -> stringResource(R.string.setting_external_control_disable)
                    true -> stringResource(R.string.setting_external_control_enable)
                }
                IconStatusListItem1(
                    icon = painterResource(R.drawable.ic_bluetooth),
                    text1 = stringResource(R.string.setting_external_control),
                    status = subtitle,
                    onClick = onBluetooth
                )
                Divider()
            }

            // Bluetooth Lyrics
            item {
                // Built inline rather than with a list item component, so the trailing Switch can
                // sit in the same row as the icon and label.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 16.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // contentDescription is null, so accessibility services skip the icon and read
                    // only the text label.
                    Icon(
                        modifier = Modifier.size(30.dp, 30.dp),
                        painter = painterResource(id = R.drawable.ic_bluetooth_lyrics),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.primary,
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // weight(1f) gives the label all the width left after the icon and spacer,
                    // which pushes the switch to the end of the row.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentHeight(),
                        text = stringResource(R.string.setting_bluetooth_lyrics),
                        fontSize = 16.sp,
                    )

                    // Turning on asks for confirmation first; turning off applies at once
                    Switch(
                        modifier = Modifier.size(60.dp, 60.dp),
                        checked = uiState.enableBluetoothLyrics,
                        onCheckedChange = { value -> if (value) showBluetoothLyricsDialog = true else onBluetoothLyricsChange(false) }
                    )
                }
            }

            // Does not reset anything itself. It asks the caller to set dialogUiState to
            // ResetTutorial, and the dialog below appears only once uiState comes back with that
            // value.
            item {
                IconListItem1(
                    icon = painterResource(R.drawable.ic_guide),
                    text1 = stringResource(R.string.setting_tutorial),
                    onClick = { onDialog(MainUiState.DialogUiState.ResetTutorial) }
                )
                Divider()
            }

            item {
                IconListItem1(
                    icon = painterResource(R.drawable.ic_faq),
                    text1 = stringResource(R.string.setting_faq),
                    onClick = onFaq
                )
                Divider()
            }

            item {
                IconListItem1(
                    icon = painterResource(R.drawable.ic_email),
                    text1 = stringResource(R.string.setting_contact),
                    onClick = onContact
                )
                Divider()
            }

            item {
                IconListItem1(
                    icon = painterResource(R.drawable.ic_facebook),
                    text1 = stringResource(R.string.setting_fans_page),
                    onClick = onFanPage
                )
                Divider()
            }

            item {
                IconListItem1(
                    icon = painterResource(R.drawable.ic_about),
                    text1 = stringResource(R.string.setting_about),
                    onClick = onAbout
                )
                Divider()
                // The footer sits in the last item so it scrolls with the list. It shows
                // versionName and forwards taps to onAppVersion.
                Footer(uiState.versionName, onAppVersion)
            }
        }

        // The dialog is shown purely from state. As long as dialogUiState stays ResetTutorial, the
        // dialog is composed again on every recomposition, so each exit path must send None back.
        when (uiState.dialogUiState) {
            MainUiState.DialogUiState.None -> {
                // No Op
            }

            MainUiState.DialogUiState.ResetTutorial -> {
                // Confirm runs onResetTutorial before clearing the state to None, while dismiss
                // only clears it. Without the None call in either path, the dialog would stay on
                // screen because uiState would still say ResetTutorial.
                ReactiveGuideDialog(
                    onConfirm = {
                        onResetTutorial()
                        onDialog(MainUiState.DialogUiState.None)
                    },
                    onDismiss = {
                        onDialog(MainUiState.DialogUiState.None)
                    },
                )
            }
        }

        // Worked example: lyrics are off and the user flips the switch. onCheckedChange(true) sets
        // the flag and this dialog opens. The switch still looks off because checked reads
        // uiState.enableBluetoothLyrics. Confirm calls onBluetoothLyricsChange(true) and closes
        // the dialog. Cancel and outside-dismiss only close it, so nothing changes.
        if (showBluetoothLyricsDialog) {
            AlertDialog(
                confirmButton = {
                    AlertDialogTextButton(
                        text = stringResource(R.string.dialog_confirm),
                        color = MaterialTheme.colorScheme.primary,
                        onClick = {
                            onBluetoothLyricsChange(true)
                            showBluetoothLyricsDialog = false
                        }
                    )
                },
                dismissButton = {
                    AlertDialogTextButton(
                        text = stringResource(R.string.dialog_cancel),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        onClick = {
                            showBluetoothLyricsDialog = false
                        }
                    )
                },
                text = {
                    Text(
                        text = stringResource(R.string.setting_external_device_playback_message),
                        modifier = Modifier.wrapContentHeight(),
                        fontSize = 16.sp,
                        maxLines = 4,
                        overflow = TextOverflow.Ellipsis,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                },
                containerColor = MaterialTheme.colorScheme.surface,
                onDismissRequest = { showBluetoothLyricsDialog = false },
            )
        }
    }
}

/**
 * Draws a fixed 100dp-tall header band. Membership state sets both the background artwork and
 * whether a guest or member header is drawn over it.
 */
@Composable
internal fun SettingHeader(
    uiState: MainUiState.HeaderUiState,
    onLogin: () -> Unit,
    onMember: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth().height(100.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The content of AnimatedVisibility is laid out from the top-start corner, so the Image
        // and the header below it overlap, with the header drawn on top.
        AnimatedVisibility(
            visible = true,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // This when is used as an expression over the HeaderUiState subtypes, so it must cover
            // every subtype. Adding a subtype means updating this branch list and the one below.
            // None and Free share one image. The local Int shares its name with the
            // painterResource function, but the call below still resolves to the function because
            // an Int cannot be invoked.
            val painterResource = when (uiState) {
                is MainUiState.HeaderUiState.None,
                is MainUiState.HeaderUiState.Free -> R.drawable.img_setting_profile_bg_free_and_guest

                is MainUiState.HeaderUiState.Black -> R.drawable.img_setting_profile_bg_24bit
                is MainUiState.HeaderUiState.Green -> R.drawable.img_setting_profile_bg_16bit
                is MainUiState.HeaderUiState.Trial -> R.drawable.img_setting_profile_bg_trial
            }
            // FillWidth scales the image to the full header width and sets its height from the
            // image's aspect ratio.
            Image(
                modifier = Modifier.fillMaxWidth(),
                painter = painterResource(painterResource),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
            )

            // None is the only guest case and gets the login action. The four member subtypes each
            // pass their smart-cast data to MemberHeader with onMember, including Free, even
            // though it shares the guest background.
            when (uiState) {
                is MainUiState.HeaderUiState.None -> GuestHeader(onLogin)

                is MainUiState.HeaderUiState.Black -> MemberHeader(uiState.data, onMember)
                is MainUiState.HeaderUiState.Green -> MemberHeader(uiState.data, onMember)
                is MainUiState.HeaderUiState.Trial -> MemberHeader(uiState.data, onMember)
                is MainUiState.HeaderUiState.Free -> MemberHeader(uiState.data, onMember)
            }
        }
    }
}
