/*
 * Shows a short toast on the given Context, from either a plain message string or a string
 * resource id.
 */
package hk.norrezo.core.common.ext

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.toast(message: String) {
    Toast.makeText(
        this,
        message,
        Toast.LENGTH_SHORT
    ).show()
}

fun Context.toast(@StringRes resId: Int) {
    Toast.makeText(
        this,
        resId,
        Toast.LENGTH_SHORT
    ).show()
}
