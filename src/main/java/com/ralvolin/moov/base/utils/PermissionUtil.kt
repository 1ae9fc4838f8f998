/*
 * Answers whether the given activity currently holds the camera permission or the external-storage
 * read permission. Each method compares ContextCompat's self-check result with PERMISSION_GRANTED
 * and never requests anything.
 */
package com.ralvolin.moov.base.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.support.v4.content.ContextCompat

object PermissionUtil {

    fun isCameraPermissionGranted(activity: Activity) =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) ==  PackageManager.PERMISSION_GRANTED

    fun isStoragePermissionGranted(activity: Activity) =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) ==  PackageManager.PERMISSION_GRANTED

}
