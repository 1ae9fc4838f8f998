/*
 * Forwards a Fragment's camera permission request to its host PermissionActivity; any other host
 * does nothing.
 */
@file:JvmName("PermissionActivityKt")

package hk.norrezo.core.common.base

import androidx.fragment.app.Fragment

fun Fragment.askCameraPermission(block: (Boolean) -> Unit) {
    when (activity) {
        is PermissionActivity -> (activity as PermissionActivity).askCameraPermission(block)
    }
}
