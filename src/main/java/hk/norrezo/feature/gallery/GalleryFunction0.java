/*
 * Turns seven static GalleryActivity actions into no-argument callbacks from one Function0 class.
 * Each instance holds the activity and a case index, and invoke() passes the activity to the
 * chosen static method and returns its result. The actions cover the camera-permission flow
 * (request, the rationale, denied and never-ask dialogs, app settings) and opening the gallery
 * picker.
 */
package hk.norrezo.feature.gallery;

import kotlin.jvm.functions.Function0;

// Shared no-argument callback for GalleryActivity; caseIndex selects the action.
public final class GalleryFunction0 implements Function0 {
    /**
     * Only 0 to 5 map to their own case; every other value runs cancelRationaleDialog, so an out-of-range index
     * cancels the rationale dialog.
     */
    public final int caseIndex;
    /**
     * The only argument each action receives; it is fixed at construction, so each callback stays
     * tied to the activity that built it.
     */
    public final GalleryActivity activity;

    private final Object openGalleryPicker() {
        return GalleryActivity.openGalleryPicker(this.activity);
    }

    private final Object dismissPermissionDeniedDialog() {
        return GalleryActivity.dismissPermissionDeniedDialog(this.activity);
    }

    private final Object openAppSettings() {
        return GalleryActivity.openAppSettings(this.activity);
    }

    private final Object dismissNeverAskDialog() {
        return GalleryActivity.dismissNeverAskDialog(this.activity);
    }

    private final Object requestCameraPermission() {
        return GalleryActivity.requestCameraPermission(this.activity);
    }

    private final Object confirmRationaleDialog() {
        return GalleryActivity.confirmRationaleDialog(this.activity);
    }

    private final Object cancelRationaleDialog() {
        return GalleryActivity.cancelRationaleDialog(this.activity);
    }

    /**
     * Activity first, index second; the index is not range-checked here.
     */
    public GalleryFunction0(GalleryActivity galleryActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = galleryActivity;
    }

    public final java.lang.Object invoke() {
        switch (this.caseIndex) {
            case 0: return this.requestCameraPermission();
            case 1: return this.openAppSettings();
            case 2: return this.dismissNeverAskDialog();
            case 3: return this.dismissPermissionDeniedDialog();
            case 4: return this.openGalleryPicker();
            case 5: return this.confirmRationaleDialog();
            default: return this.cancelRationaleDialog();
        }
    }
}
