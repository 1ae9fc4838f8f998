package hk.norrezo.core.common.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import java.lang.ref.WeakReference

/**
 * Runtime permission flow for camera and audio; subclasses supply the dialogs.
 */
abstract class PermissionActivity : AppCompatActivity() {

    /**
     * Only one request is tracked; a second ask overwrites the first pending callback.
     */
    private var pendingRequest: PermissionRequest? = null
    private var pendingAction: ((Boolean) -> Unit)? = null

    fun askCameraPermission(block: (Boolean) -> Unit) {
        if (checkSelfPermissions(this, PERMISSION_CAMERA)) {
            block.invoke(true)
        } else {

            // Stored before the dialog or system prompt so onRequestPermissionsResult can reach
            // it.
            pendingAction = block
            if (shouldShowRequestPermissionRationale(this, PERMISSION_CAMERA)) {
                pendingRequest = CameraPermissionRequest(this)
                showPermissionRationaleDialog(pendingRequest!!)
            } else {
                ActivityCompat.requestPermissions(this@PermissionActivity, PERMISSION_CAMERA,
                        REQUEST_CAMERA)
            }
        }
    }

    fun askRecordAudioPermission(block: (Boolean) -> Unit) {
        if (checkSelfPermissions(this, PERMISSION_RECORD_AUDIO)) {
            block.invoke(true)
        } else {

            pendingAction = block
            if (shouldShowRequestPermissionRationale(this, PERMISSION_RECORD_AUDIO)) {
                pendingRequest = RecordAudioPermissionRequest(this)
                showPermissionRationaleDialog(pendingRequest!!)
            } else {
                ActivityCompat.requestPermissions(this@PermissionActivity, PERMISSION_RECORD_AUDIO,
                        REQUEST_RECORD_AUDIO)
            }
        }
    }


    interface PermissionRequest {

        fun proceed()

        fun cancel()

    }

    /**
     * Keeps only a weak reference, so a dialog outliving the activity does nothing on proceed.
     */
    abstract class ActivityPermissionRequest(activity: PermissionActivity,
                                             private val permissions: Array<String>,
                                             private val requestCode: Int) : PermissionRequest {

        private val weakRef: WeakReference<PermissionActivity> = WeakReference(activity)

        override fun proceed() {
            val activity = weakRef.get()
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode)
            }
        }

        /**
         * Cancelling the rationale counts as a denial for the user interface.
         */
        override fun cancel() {
            val activity = weakRef.get()
            activity?.showPermissionDeniedDialog()
        }
    }

    class CameraPermissionRequest(activity: PermissionActivity)
        : ActivityPermissionRequest(activity, PERMISSION_CAMERA, REQUEST_CAMERA)

    class RecordAudioPermissionRequest(activity: PermissionActivity)
        : ActivityPermissionRequest(activity, PERMISSION_RECORD_AUDIO, REQUEST_RECORD_AUDIO)


    /**
     * Empty defaults; subclasses override them to show their own dialogs.
     */
    open fun showPermissionNeverAskDialog() {

    }

    open fun showPermissionDeniedDialog() {

    }

    open fun showPermissionRationaleDialog(request: PermissionRequest) {

    }


    /**
     * No-op when no rationale was shown for the current request.
     */
    fun cancelPendingPermissionRequest() {
        pendingRequest?.cancel()
    }

    fun proceedPendingPermissionRequest() {
        pendingRequest?.proceed()
    }

    /**
     * The callback is invoked only on a grant; a denial never calls it with false.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CAMERA -> {
                if (verifyPermissions(grantResults)) {
                    pendingAction?.invoke(true)
                } else {
                    // If a rationale is still wanted after a denial, the user can be asked again,
                    // so that case shows the denied dialog, and the never-ask dialog otherwise.
                    if (!shouldShowRequestPermissionRationale(this, PERMISSION_CAMERA))
                        showPermissionNeverAskDialog()
                    else
                        showPermissionDeniedDialog()
                }
            }
            REQUEST_RECORD_AUDIO -> {
                if (verifyPermissions(grantResults)) {
                    pendingAction?.invoke(true)
                } else {
                    if (!shouldShowRequestPermissionRationale(this, PERMISSION_RECORD_AUDIO))
                        showPermissionNeverAskDialog()
                    else
                        showPermissionDeniedDialog()
                }
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Request codes must differ so each result is routed to its own branch.
         */
        const val REQUEST_CAMERA = 700
        const val REQUEST_RECORD_AUDIO = 702

        val PERMISSION_CAMERA = arrayOf(Manifest.permission.CAMERA)
        val PERMISSION_RECORD_AUDIO = arrayOf(Manifest.permission.RECORD_AUDIO)

        /**
         * Calculates permission exists on current API level.
         * @param permission checked permission.
         * @return true - if permission can be used, else - cannot use.
         */

        private fun permissionExists(permission: String): Boolean {
            // Returns null for permissions with no minimum, which are then treated as existing.
            val lowestSupportedApiVersion = when (permission) {
                Manifest.permission.READ_EXTERNAL_STORAGE -> 16
                else -> null
            }
            // The "!= false" makes null count as true; for example, READ_EXTERNAL_STORAGE on API
            // 15 returns false.
            return lowestSupportedApiVersion?.let { Build.VERSION.SDK_INT >= it } != false
        }

        private fun checkSelfPermission(context: Context, permission: String): Boolean {
            return try {
                // PermissionChecker also covers app-op denials, not only the manifest grant.
                PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED
            } catch (ex: RuntimeException) {
                // A failed check counts as not granted
                false
            }
        }

        /**
         * Iterates self permissions list and get their states.
         * If at least one permission is disallowed, then all permissions disallowed.
         *
         *
         * @param permissions list to check.
         * @return true - if all permissions are granted, else - one of them is not.
         * @see PermissionChecker.checkSelfPermission
         */

        fun checkSelfPermissions(context: Context, permissions: Array<String>): Boolean =
                permissions.all { !permissionExists(it) || checkSelfPermission(context, it) }


        /**
         * Checks should we show custom request dialog. If at least one permission should be shown rationale,
         * show it, else - do not show.
         *
         *
         * @param permissions list to check.
         * @return true - if show. else - not show.
         */

        fun shouldShowRequestPermissionRationale(activity: Activity, permissions: Array<String>): Boolean =
                permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }


        /**
         * Verifies all requested permission are granted.
         *
         * @param grantResults requested permission result.
         * @return true - if all permissions are granted. else - not.
         */

        fun verifyPermissions(grantResults: IntArray): Boolean =
                grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }


    }


}
