/*
 * Hides the soft keyboard after clearing Compose focus. The keyboard step needs an Activity
 * context with a focused view, and any exception is only printed.
 */
package hk.norrezo.core.common.ext

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.focus.FocusManager

fun hideKeyboard(context: Context? = null, focusManager: FocusManager? = null) {
    try {
        // force = true clears focus even from a node that has captured it.
        focusManager?.clearFocus(true)
        val activity = context as? Activity
        val view = activity?.currentFocus

        if (view != null) {
            val imm = (context as Activity).getSystemService(Context.INPUT_METHOD_SERVICE)
            if (imm is InputMethodManager) {
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}
