/*
 * Holds the unpacked ConfirmDialog arguments so onCreateDialog can read them. init must be called
 * before any field is read, and it supplies default values when keys or the whole Bundle are
 * missing.
 */
package com.ralvolin.moov.activities.running.ui.dialog

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.ralvolin.moov.R
import com.ralvolin.moov.activities.running.ui.dialog.ConfirmDialog.Companion.KEY_ARGS_BUTTON_COUNT
import com.ralvolin.moov.activities.running.ui.dialog.ConfirmDialog.Companion.KEY_ARGS_CONTENT
import com.ralvolin.moov.activities.running.ui.dialog.ConfirmDialog.Companion.KEY_ARGS_HTML_CONTENT
import com.ralvolin.moov.activities.running.ui.dialog.ConfirmDialog.Companion.KEY_ARGS_NEGATIVE
import com.ralvolin.moov.activities.running.ui.dialog.ConfirmDialog.Companion.KEY_ARGS_POSITIVE
import com.ralvolin.moov.activities.running.ui.dialog.ConfirmDialog.Companion.KEY_ARGS_TITLE
import hk.norrezo.core.model.Res

class ConfirmDialogViewModel : ViewModel() {

    var buttonCount: Int? = null
    var title: Res? = null
    var content: Res? = null
    var positiveText: Res? = null
    var negativeText: Res? = null
    var htmlContent: Boolean = false

    fun init(args: Bundle?) {
        // getInt returns 0 for a missing key, so the fallback of 1 applies only when args is null.
        // A Bundle without the key yields 0, which ConfirmDialog treats as single-button.
        buttonCount = args?.getInt(KEY_ARGS_BUTTON_COUNT) ?: 1
        title = args?.getParcelable(KEY_ARGS_TITLE)
        content = args?.getParcelable(KEY_ARGS_CONTENT)
        // A missing key or null args gives the dialog_confirm label here and dialog_cancel for the
        // negative button.
        positiveText = args?.getParcelable(KEY_ARGS_POSITIVE) ?: Res(R.string.dialog_confirm)
        negativeText = args?.getParcelable(KEY_ARGS_NEGATIVE) ?: Res(R.string.dialog_cancel)
        htmlContent = args?.getBoolean(KEY_ARGS_HTML_CONTENT, false) ?: false
    }
}
