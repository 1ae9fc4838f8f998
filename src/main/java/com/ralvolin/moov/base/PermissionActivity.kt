/*
 * Runs a two-step runtime permission flow for camera and storage in activities. An ask method runs
 * the callback at once when every needed permission is held. Otherwise it stores the callback and
 * either lets the subclass show a rationale, which resumes or aborts through a PermissionRequest,
 * or requests the permissions directly. The result returns to onRequestPermissionsResult, which
 * runs the stored callback on a full grant or picks a denial dialog hook.
 */
package com.ralvolin.moov.base

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker

import java.lang.ref.WeakReference

import rx.functions.Action1

abstract class PermissionActivity : AppCompatActivity() {

    /**
     * Callbacks held between a request and its result. Each is set only when a request is actually
     * made, and it is called with true on a full grant, never with false.
     */
    private var cameraAction: Action1<Boolean?>? = null
    private var storageAction: Action1<Boolean?>? = null

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CAMERA -> if (verifyPermissions(grantResults)) {
                if (cameraAction != null)
                    cameraAction!!.call(true)
            } else {
                // Rationale still allowed means the user can be asked again, so that case shows
                // the denied dialog.
                if (!shouldShowRequestPermissionRationale(this, PermissionActivity.PERMISSION_CAMERA))
                    showPermissionNeverAskDialog()
                else
                    showPermissionDeniedDialog()
            }
            REQUEST_STORAGE -> if (verifyPermissions(grantResults)) {
                if (storageAction != null)
                    storageAction!!.call(true)
            } else {
                if (!shouldShowRequestPermissionRationale(this, PermissionActivity.PERMISSION_STORAGE))
                    showPermissionNeverAskDialog()
                else
                    showPermissionDeniedDialog()
            }
        }
    }

    /**
     * Example: if storage is granted but the camera is not, checkSelfPermissions returns false, so
     * the callback is stored and the flow goes on to the rationale or the system prompt.
     */
    fun askCameraPermission(action: Action1<Boolean?>) {
        if (checkSelfPermissions(this, PERMISSION_CAMERA))
            action.call(true)
        else {
            cameraAction = action
            // A rationale is due if any permission in the group was denied before without the
            // never-ask option, so the subclass gets the chance to explain first.
            if (shouldShowRequestPermissionRationale(this, PERMISSION_CAMERA))
                showPermissionRationalDialog(PermissionActivity.ActivityPermissionRequest(this, PERMISSION_CAMERA, REQUEST_CAMERA))
            else
                ActivityCompat.requestPermissions(this, PERMISSION_CAMERA, REQUEST_CAMERA)
        }
    }

    fun askStoragePermission(action: Action1<Boolean?>) {
        if (checkSelfPermissions(this, PERMISSION_STORAGE))
            action.call(true)
        else {
            storageAction = action
            if (shouldShowRequestPermissionRationale(this, PERMISSION_STORAGE))
                showPermissionRationalDialog(PermissionActivity.ActivityPermissionRequest(this, PERMISSION_STORAGE, REQUEST_STORAGE))
            else
                ActivityCompat.requestPermissions(this, PERMISSION_STORAGE, REQUEST_STORAGE)
        }
    }

    /**
     * Subclass hooks with empty defaults. An override of the rationale hook must call proceed or
     * cancel on the request, since the flow does not continue by itself.
     */
    protected open fun showPermissionRationalDialog(request: PermissionActivity.PermissionRequest) {}

    protected open fun showPermissionDeniedDialog() {}

    protected open fun showPermissionNeverAskDialog() {}

    interface PermissionRequest {

        fun proceed()

        fun cancel()
    }

    class ActivityPermissionRequest(activity: PermissionActivity, val permissions: Array<String>, val requestCode: Int) : PermissionActivity.PermissionRequest {
        /**
         * Held weakly so a request kept by a dialog does not keep a finished activity alive; once
         * the activity is collected, proceed and cancel do nothing.
         */
        private val weakRef: WeakReference<PermissionActivity>

        init {
            this.weakRef = WeakReference(activity)
        }

        override fun proceed() {
            val activity = weakRef.get()
            if (null != activity) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode)
            }
        }

        override fun cancel() {
            val activity = weakRef.get()
            if (null != activity) {
                activity.showPermissionDeniedDialog()
            }
        }
    }

    companion object {

        const val REQUEST_CAMERA = 700
        const val REQUEST_STORAGE = 701
        /**
         * The camera group also lists both storage permissions, so asking for the camera requests
         * storage access as well.
         */
        val PERMISSION_CAMERA = arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        val PERMISSION_STORAGE = arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

        fun verifyPermissions(grantResults: IntArray): Boolean {
            // An empty result array arrives when the request was interrupted, so it counts as not
            // granted rather than vacuously true.
            if (grantResults.isEmpty())
                return false

            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }

        private fun permissionExists(permission: String): Boolean {
            var code: Int? = null
            when (permission) {
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                -> code = 16
            }
            // Permissions without a listed level always count as existing. WRITE_EXTERNAL_STORAGE
            // is only checked from API level 16 upward, so below that level it is treated as held.
            return code == null || Build.VERSION.SDK_INT >= code
        }

        fun checkSelfPermissions(context: Context, permissions: Array<String>): Boolean {
            for (permission in permissions)
                // Stops at the first existing permission that is not granted; an empty array
                // yields true.
                if (permissionExists(permission) && !checkSelfPermission(context, permission))
                    return false
            return true
        }

        private fun checkSelfPermission(context: Context, permission: String): Boolean =
                try {
                    PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED
                } catch (e: RuntimeException) {
                    false
                }

        /**
         * True as soon as one permission wants a rationale; false for an empty array.
         */
        fun shouldShowRequestPermissionRationale(activity: Activity, permissions: Array<String>): Boolean {
            for (permission in permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
                    return true
            }
            return false
        }
    }

}
