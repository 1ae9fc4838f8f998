/*
 * Serves three GalleryActivity result launchers from one ActivityResultCallback class;
 * onActivityResult casts the result to the type the stored case expects and hands it to the
 * matching static handler, returning nothing.
 */
package hk.norrezo.feature.gallery;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageView;

// Shared activity-result callback for GalleryActivity; caseIndex selects the handler.
public final class GalleryResultCallback implements ActivityResultCallback {
    /**
     * Must match the launcher this callback is registered with: 0 for a Boolean camera result, 1
     * for an ActivityResult, and any other value for a crop result.
     */
    public final int caseIndex;
    public final GalleryActivity activity;

    /**
     * Unboxes the result, so a null Boolean throws NullPointerException.
     */
    private final void onCameraResult(Boolean success) {
        GalleryActivity.onCameraResult(this.activity, success.booleanValue());
    }

    public GalleryResultCallback(GalleryActivity galleryActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = galleryActivity;
    }

    public final void onActivityResult(java.lang.Object result) {
        switch (this.caseIndex) {
            case 0: this.onCameraResult((Boolean) result); break;
            case 1: this.onGalleryResult((ActivityResult) result); break;
            default: this.onCropResult((CropImageView.CropResult) result); break;
        }
    }

    private final void onGalleryResult(ActivityResult result) {
        GalleryActivity.onGalleryResult(this.activity, result);
    }

    private final void onCropResult(CropImageView.CropResult result) {
        GalleryActivity.onCropResult(this.activity, result);
    }
}
