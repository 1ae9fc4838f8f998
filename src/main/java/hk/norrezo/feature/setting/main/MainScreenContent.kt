/*
 * Builds the settings main screen: a scrolling list of setting rows, followed by an optional
 * confirmation dialog and an optional contact bottom sheet. Every row only forwards a
 * caller-supplied callback or state, so the screen holds no logic of its own. Dialogs are driven
 * by the hoisted uiState.dialogUiState, which is changed only through onDialog. The contact sheet
 * instead uses the showContactUs MutableState that the caller passes in.
 */
package hk.norrezo.feature.setting.main

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.feature.setting.main.component.ContactUsBottomSheet
import hk.norrezo.feature.setting.main.component.ReactiveGuideDialog

@Composable
internal fun MainScreenContent(
    paddingValues: PaddingValues,
    uiState: MainUiState,
    onLogin: () -> Unit,
    onMember: () -> Unit,
    onAudioQuality: () -> Unit,
    onDownloadQuality: () -> Unit,
    onVideoQuality: () -> Unit,
    onLanguage: () -> Unit,
    onStorage: () -> Unit,
    onBeatRunner: () -> Unit,
    onDarkMode: () -> Unit,
    onBluetooth: () -> Unit,
    onDialog: (MainUiState.DialogUiState) -> Unit,
    onFaq: () -> Unit,
    onFanPage: () -> Unit,
    onAbout: () -> Unit,
    onResetTutorial: () -> Unit,
    onEmail: () -> Unit,
    onReport: () -> Unit,
    showContactUs: MutableState<Boolean>
) {
    // The outer padding keeps the whole list inside the insets supplied by the caller.
    // contentPadding is applied inside the scrollable content.
    LazyColumn(
        modifier = Modifier.padding(paddingValues),
        contentPadding = LazyColumnExt.paddingValues(),
    ) {
        // Rows appear in declaration order as fourteen separate items, from account down to about.
        item {
            AccountItem(
                uiState = uiState,
                onLogin = onLogin,
                onMember = onMember,
            )
        }
        item {
            AudioQualityItem(
                onAudioQuality = onAudioQuality,
            )
        }
        item {
            DownloadQualityItem(
                onDownloadQuality = onDownloadQuality,
            )
        }
        item {
            VideoQualityItem(
                uiState = uiState,
                onVideoQuality = onVideoQuality,
            )
        }
        item {
            LanguageItem(
                uiState = uiState,
                onLanguage = onLanguage,
            )
        }
        item {
            StorageItem(
                onStorage = onStorage,
            )
        }
        item {
            BeatRunnerItem(
                onBeatRunner = onBeatRunner,
            )
        }
        item {
            DarkModeItem(
                uiState = uiState,
                onDarkMode = onDarkMode,
            )
        }
        item {
            BluetoothItem(
                uiState = uiState,
                onBluetooth = onBluetooth,
            )
        }
        item {
            // This row receives only onDialog, so the reset itself happens only after confirmation
            // in the dialog below.
            ResetTutorialItem(
                onDialog = onDialog
            )
        }
        item {
            FaqItem(
                onFaq = onFaq,
            )
        }
        item {
            // This row gets the MutableState itself rather than a callback, so it shares one
            // Boolean with the bottom sheet at the end.
            ContactUsItem(
                showContactUs = showContactUs,
            )
        }
        item {
            FanPageItem(
                onFanPage = onFanPage,
            )
        }
        item {
            AboutItem(
                onAbout = onAbout,
                uiState = uiState
            )
        }
    }
    // DialogUiState.None renders nothing.
    when (uiState.dialogUiState) {
        MainUiState.DialogUiState.None -> {

        }

        MainUiState.DialogUiState.ResetTutorial -> {
            // Both buttons set the state back to None, otherwise the dialog would keep showing
            // while the state stays ResetTutorial. Confirming calls onResetTutorial first.
            ReactiveGuideDialog(
                onConfirmation = {
                    onResetTutorial()
                    onDialog(MainUiState.DialogUiState.None)
                },
                onDismissRequest = {
                    onDialog(MainUiState.DialogUiState.None)
                },
            )
        }
    }
    // The sheet is shown while the value is true. Dismissing sets it to false, which removes the
    // sheet on the next recomposition.
    if (showContactUs.value) {
        ContactUsBottomSheet(
            onEmail = onEmail,
            onReport = onReport,
            onDismissRequest = { showContactUs.value = false },
        )
    }
}
