/*
 * Holds the dialog's display settings, read from the arguments that ConfirmDialog.create writes,
 * and supplies confirm and cancel labels when none were given.
 */
package hk.norrezo.dialog.general

import android.os.Bundle
import androidx.lifecycle.ViewModel
import hk.norrezo.core.model.Res
import hk.norrezo.dialog.R

/**
 * Confirm dialog view model.
 */
class ConfirmDialogViewModel : ViewModel() {
	var title: Res? = null
	var content: Res? = null
	var positiveText: Res? = null
	var negativeText: Res? = null
	var buttonCount: Int? = null
	var htmlContent = false

	@Suppress("DEPRECATION")
	fun init(args: Bundle?) {
		// Null arguments give 1, while a Bundle without the key gives 0; onCreateDialog treats 0
		// like 1.
		buttonCount = args?.getInt(ConfirmDialog.KEY_ARGS_BUTTON_COUNT) ?: 1
		title = args?.getParcelable(ConfirmDialog.KEY_ARGS_TITLE)
		content = args?.getParcelable(ConfirmDialog.KEY_ARGS_CONTENT)
		positiveText = args?.getParcelable(ConfirmDialog.KEY_ARGS_POSITIVE) ?: Res(res = R.string.dialog_confirm)
		negativeText = args?.getParcelable(ConfirmDialog.KEY_ARGS_NEGATIVE) ?: Res(res = R.string.dialog_cancel)
		htmlContent = args?.getBoolean(ConfirmDialog.KEY_ARGS_HTML_CONTENT, false) ?: false
	}
}
