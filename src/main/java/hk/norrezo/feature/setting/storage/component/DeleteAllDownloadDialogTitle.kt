/*
 * Supplies a dialog heading by reading the dialog_clear_cache_title string resource and styling it
 * with AlertDialogTitle.
 */
package hk.norrezo.feature.setting.storage.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.ui.text.m3.AlertDialogTitle
import hk.norrezo.feature.setting.R

@Composable
public fun DeleteAllDownloadDialogTitle() {
    AlertDialogTitle(stringResource(R.string.dialog_clear_cache_title))
}
