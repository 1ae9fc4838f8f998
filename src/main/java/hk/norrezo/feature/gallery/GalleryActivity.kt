/*
 * Lets the user pick an image and returns it to the calling activity as the string extra
 * KEY_ARGS_IMAGE with RESULT_OK. A Compose screen offers a fixed set of bundled asset pairs, a
 * camera action and a gallery action. A preset choice is returned at once, while camera and
 * gallery images first pass through the cropper. The camera path runs through the permission
 * check, target Uri creation, capture, crop and return, with cameraUri carrying the Uri from the
 * capture launch to its result. Permission dialogs requested by the base class appear when the
 * matching Compose state flag is set, which the screen's dialog slots read.
 */
package hk.norrezo.feature.gallery

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import hk.norrezo.core.common.base.PermissionActivity
import hk.norrezo.core.common.ext.openCamera
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.dialog.PermissionDeniedDialog
import hk.norrezo.core.ui.dialog.PermissionNeverAskDialog
import hk.norrezo.core.ui.dialog.PermissionRationaleDialog
import hk.norrezo.feature.gallery.ui.GalleryScreen

class GalleryActivity : PermissionActivity() {

    /**
     * Fourteen pairs of asset URIs are handed unchanged to GalleryScreen, and whatever string the
     * screen passes to the selection callback is returned as-is.
     */
    private val images = listOf(
        "file:///android_asset/lyricsnap_20.jpg" to "file:///android_asset/my_playlist_1.jpg",
        "file:///android_asset/lyricsnap_21.jpg" to "file:///android_asset/my_playlist_2.jpg",
        "file:///android_asset/lyricsnap_22.jpg" to "file:///android_asset/my_playlist_3.jpg",
        "file:///android_asset/lyricsnap_23.jpg" to "file:///android_asset/my_playlist_4.jpg",
        "file:///android_asset/lyricsnap_24.jpg" to "file:///android_asset/my_playlist_5.jpg",
        "file:///android_asset/lyricsnap_25.jpg" to "file:///android_asset/my_playlist_6.jpg",
        "file:///android_asset/lyricsnap_26.jpg" to "file:///android_asset/my_playlist_7.jpg",
        "file:///android_asset/lyricsnap_27.jpg" to "file:///android_asset/my_playlist_8.jpg",
        "file:///android_asset/lyricsnap_28.jpg" to "file:///android_asset/my_playlist_9.jpg",
        "file:///android_asset/lyricsnap_29.jpg" to "file:///android_asset/my_playlist_10.jpg",
        "file:///android_asset/lyricsnap_30.jpg" to "file:///android_asset/my_playlist_11.jpg",
        "file:///android_asset/lyricsnap_31.jpg" to "file:///android_asset/my_playlist_12.jpg",
        "file:///android_asset/lyricsnap_32.jpg" to "file:///android_asset/my_playlist_13.jpg",
        "file:///android_asset/lyricsnap_33.jpg" to "file:///android_asset/my_playlist_14.jpg"
    )

    /**
     * All three launchers are registered as field initializers, so registration happens at
     * construction, before the activity starts, as the Activity Result API requires.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { onCameraResult(it) }
    /**
     * This is set just before the capture launch because TakePicture reports only a Boolean, and
     * onCameraResult reads it to know which file to crop.
     */
    private var cameraUri: Uri? = null

    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onGalleryResult(result)
    }

    private val cropImageLauncher = registerForActivityResult(
        CropImageContract()
    ) { result ->
        onCropResult(result)
    }

    /**
     * These are Compose state, so flipping them from the base class callbacks recomposes the
     * matching dialog slot, and each dialog's handlers clear their own flag.
     */
    private val showPermissionRationaleDialog = mutableStateOf(false)
    private val showPermissionNeverAskDialog = mutableStateOf(false)
    private val showPermissionDeniedDialog = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            MoovThemeContent()
        }
    }

    /**
     * The request argument is unused; the pending request stays with the base class until
     * confirmRationaleDialog or cancelRationaleDialog resolves it.
     */
    override fun showPermissionRationaleDialog(request: PermissionRequest) {
        showPermissionRationaleDialog.value = true
    }

    override fun showPermissionNeverAskDialog() {
        showPermissionNeverAskDialog.value = true
    }

    override fun showPermissionDeniedDialog() {
        showPermissionDeniedDialog.value = true
    }

    @Composable
    private fun MoovThemeContent() {
        MoovTheme {
            GalleryContent()
        }
    }

    @Composable
    private fun GalleryContent() {
        GalleryScreen(
            images,
            this::finish,
            { requestCameraPermission() },
            { openGalleryPicker() },
            { img ->
                val intent = Intent()
                val bundle = Bundle()
                bundle.putString("KEY_ARGS_IMAGE", img)
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            },
            { PermissionRationaleContent() },
            { PermissionNeverAskContent() },
            { PermissionDeniedContent() },
        )
    }

    @Composable
    private fun PermissionRationaleContent() {
        if (showPermissionRationaleDialog.value) {
            PermissionRationaleDialog(
                onContinue = ::confirmRationaleDialog,
                onDismiss = ::cancelRationaleDialog,
            )
        }
    }

    private fun confirmRationaleDialog() {
        // The flag is cleared first so the dialog leaves the composition whatever the resumed
        // request does next.
        showPermissionRationaleDialog.value = false
        proceedPendingPermissionRequest()
    }

    private fun cancelRationaleDialog() {
        showPermissionRationaleDialog.value = false
        cancelPendingPermissionRequest()
    }

    @Composable
    private fun PermissionNeverAskContent() {
        if (showPermissionNeverAskDialog.value) {
            PermissionNeverAskDialog(
                onConfirm = ::openAppSettings,
                onDismiss = ::dismissNeverAskDialog,
            )
        }
    }

    private fun dismissNeverAskDialog() {
        showPermissionNeverAskDialog.value = false
    }

    @Composable
    private fun PermissionDeniedContent() {
        if (showPermissionDeniedDialog.value) {
            PermissionDeniedDialog(
                onConfirm = ::dismissPermissionDeniedDialog
            )
        }
    }

    private fun dismissPermissionDeniedDialog() {
        showPermissionDeniedDialog.value = false
    }

    private fun openGalleryPicker() {
        // ACTION_PICK with an image MIME type returns the chosen item as the result Intent's data
        // Uri, which onGalleryResult reads.
        galleryLauncher.launch(Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
        })
    }

    private fun requestCameraPermission() {
        askCameraPermission { granted ->
            onCameraPermission(granted)
        }
    }

    // Opens the camera once the permission request has completed, if it was granted.
    private fun onCameraPermission(granted: Boolean) {
        if (!granted) return
        // The extension prepares a target Uri, capture starts only when onNext delivers it, and
        // the error callback does nothing.
        applicationContext.openCamera(
            onNext = ::onCameraUriReady,
            onError = {},
        )
    }

    private fun onCameraUriReady(uri: Uri) {
        cameraUri = uri
        cameraLauncher.launch(uri)
    }

    private fun onCameraResult(success: Boolean) {
        // A cancelled or failed capture ends here, leaving the activity open on the gallery
        // screen.
        if (success) {
            cropImageLauncher.launch(
                CropImageContractOptions(
                    uri = cameraUri,
                    cropImageOptions = defaultCropImageOptions()
                )
            )
        }
    }

    private fun onGalleryResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            // If the result carries no Intent or no Uri, null is passed through as the crop
            // source.
            cropImageLauncher.launch(
                CropImageContractOptions(
                    uri = data?.data,
                    cropImageOptions = defaultCropImageOptions()
                )
            )
        }
    }

    private fun onCropResult(result: CropImageView.CropResult) {
        if (result.isSuccessful) {
            val intent = Intent()
            val bundle = Bundle()
            val uriStr = "${result.uriContent}".replace("file:", "")
            bundle.putString("KEY_ARGS_IMAGE", uriStr)
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun openAppSettings() {
        // Opens the system app details page so the user can grant a permission that can no longer
        // be requested. The never-ask flag is not cleared here, so the dialog stays shown.
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.parse("package:com.ralvolin.moov")
            intent.data = uri
            startActivity(intent)
        } catch (e: Exception) {
            // Any exception from building or starting the settings Intent is only printed, so the
            // activity keeps running.
            e.printStackTrace()
        }
    }
}
