/*
 * Holds one shared composable lambda that draws an alert dialog title from the clear-downloads
 * settings string, for reuse as a dialog's title content.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import hk.norrezo.R
import hk.norrezo.core.ui.text.m3.AlertDialogTitle

@Suppress("ktlint")
internal object ComposableSingletonsConfirmDeleteDialog {

	val `lambda-1`: @Composable () -> Unit = {
		AlertDialogTitle(stringResource(id = R.string.settings_item_clear_downloads))
	}
}
