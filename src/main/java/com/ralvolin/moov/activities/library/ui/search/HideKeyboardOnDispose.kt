/*
 * Hides the soft keyboard when a Compose DisposableEffect leaves composition, using the window
 * token of the activity's currently focused view.
 */
package com.ralvolin.moov.activities.library.ui.search

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

import androidx.compose.runtime.DisposableEffectResult

class HideKeyboardOnDispose(private val context: Context) : DisposableEffectResult {
    override fun dispose() {
        try {
            val activity = context as? Activity;
            // Without an Activity context or a focused view there is no window token to hide input
            // for, so disposal does nothing.
            if (activity == null) return

            val focusedView = activity.currentFocus
            if (focusedView == null) return

            val inputMethodManager =
                (context as Activity).getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(
                focusedView.windowToken, 0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
