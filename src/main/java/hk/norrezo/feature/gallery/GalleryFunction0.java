package hk.norrezo.feature.gallery;

import kotlin.jvm.functions.Function0;

// Shared no-argument callback for GalleryActivity; caseIndex selects the action.
public final class GalleryFunction0 implements Function0 {
    /**
     * Only 0 to 5 map to their own case; every other value runs case_6, so an out-of-range index
     * cancels the rationale dialog.
     */
    public final int caseIndex;
    public final GalleryActivity activity;

    private final Object case_4() {
        return GalleryActivity.openGalleryPicker(this.activity);
    }

    private final Object case_3() {
        return GalleryActivity.dismissPermissionDeniedDialog(this.activity);
    }

    private final Object case_1() {
        return GalleryActivity.openAppSettings(this.activity);
    }

    private final Object case_2() {
        return GalleryActivity.dismissNeverAskDialog(this.activity);
    }

    private final Object case_0() {
        return GalleryActivity.requestCameraPermission(this.activity);
    }

    private final Object case_5() {
        return GalleryActivity.confirmRationaleDialog(this.activity);
    }

    private final Object case_6() {
        return GalleryActivity.cancelRationaleDialog(this.activity);
    }

    public GalleryFunction0(GalleryActivity galleryActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = galleryActivity;
    }

    /**
     * Each case forwards to a static GalleryActivity method with the captured activity. The result
     * is returned as-is.
     */
    public final java.lang.Object invoke() {
        switch (this.caseIndex) {
            case 0: return this.case_0();
            case 1: return this.case_1();
            case 2: return this.case_2();
            case 3: return this.case_3();
            case 4: return this.case_4();
            case 5: return this.case_5();
            default: return this.case_6();
        }
    }
}
