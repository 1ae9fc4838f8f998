/*
 * Adapts three static GalleryActivity handlers to one Function1 class; invoke() casts its argument
 * to the type the stored case needs and passes it with the stored activity.
 */
package hk.norrezo.feature.gallery;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

// Shared one-argument callback for GalleryActivity; caseIndex selects the action.
public final class GalleryFunction1 implements Function1 {
    /**
     * 0 expects a Uri, 1 a String, and any other value a Boolean; a mismatched argument throws
     * ClassCastException.
     */
    public final int caseIndex;
    public final GalleryActivity activity;

    private final Object onImageSelected(String it) {
        return GalleryActivity.onImageSelected(this.activity, it);
    }

    private final Object onCameraUriReady(Uri uri) {
        return GalleryActivity.onCameraUriReady(this.activity, uri);
    }

    private final Object onCameraPermission(boolean granted) {
        return GalleryActivity.onCameraPermission(this.activity, granted);
    }

    public GalleryFunction1(GalleryActivity galleryActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = galleryActivity;
    }

    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.caseIndex) {
            case 0: return this.onCameraUriReady((Uri) obj);
            case 1: return this.onImageSelected((String) obj);
            // The Boolean is unboxed for onCameraPermission, so a null argument throws
            // NullPointerException.
            default: return this.onCameraPermission((Boolean) obj);
        }
    }
}
