/*
 * Provides case-insensitive substring matching and toast helpers that build a message from a
 * string, a resource id or a Res, then pass it to toast(Context?, String). That function posts a
 * long Toast to the main looper. Failures such as a null context or a missing resource are caught
 * and printed.
 */
package com.ralvolin.moov.utils.kotlin

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment
import hk.norrezo.core.model.Res
import java.util.Locale

/**
 * Both sides are uppercased with Locale.ROOT, so the result does not depend on the device locale;
 * for example, "Moov".matchContains("oo") is true.
 */
fun String.matchContains(key: String) = this.uppercase(Locale.ROOT).contains(key.uppercase(Locale.ROOT))

// Toast

fun toast(context: Context?, string: String) {
    // Posting lets callers on any thread show a toast. A null context fails inside the posted
    // block, so the exception is printed on the main thread and never reaches the caller.
    Handler(Looper.getMainLooper()).post {
        try {
            Toast.makeText(context!!, string, Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun toast(context: Context?, resId: Int) {
    try {
        val string = context!!.resources.getString(resId)
        toast(context, string)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun toast(context: Context?, resId: Int, formatArg: String) {
    try {
        val string = context!!.resources.getString(resId, formatArg)
        toast(context, string)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Fragment?.toast(string: String) {
    try {
        toast(requireNotNull(this).requireContext(), string)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity?.toast(res: Res) {
    // A null receiver passes null on, and the Context overload's requireNotNull then throws, is
    // caught and is printed.
    this?.baseContext.toast(res)
}

fun Fragment?.toast(res: Res) {
    this?.context?.toast(res)
}

fun Context?.toast(res: Res) {
    try {
        requireNotNull(this)
        // With res and text both set, text fills res's format. With only res, its string is shown
        // as is. With only text, the text is shown directly. With neither, nothing is shown.
        when {
            (res.res != null && res.text != null) -> {
                val string = resources.getString(
                    res.res!!,
                    res.text!!
                )
                toast(this, string)
            }

            (res.res != null && res.text == null) -> {
                val string = resources.getString(
                    res.res!!
                )
                toast(this, string)
            }

            (res.res == null && res.text != null) -> toast(this, res.text!!)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Fragment?.toast(resId: Int) {
    try {
        val context = requireNotNull(this).requireContext()
        val string = context.resources.getString(resId)
        toast(context, string)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Fragment?.toast(resId: Int, formatArg: String) {
    try {
        val context = requireNotNull(this).requireContext()
        val string = context.resources.getString(resId, formatArg)
        toast(context, string)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
