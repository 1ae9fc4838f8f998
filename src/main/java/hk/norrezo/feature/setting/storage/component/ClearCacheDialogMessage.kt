/*
 * Supplies a dialog body by reading the dialog_clear_cache_message string resource and styling it
 * with AlertDialogText.
 */
package hk.norrezo.feature.setting.storage.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.ui.text.m3.AlertDialogText
import hk.norrezo.feature.setting.R

@Composable
public fun ClearCacheDialogMessage() {
    AlertDialogText(stringResource(R.string.dialog_clear_cache_message))
}
