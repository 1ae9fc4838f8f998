/*
 * Supplies five pieces of GalleryActivity Compose content through one Function2 class, the shape
 * of a composable lambda that takes a Composer and an int. invoke() unboxes the int and forwards
 * both, with the stored activity, to the static content function chosen by caseIndex.
 */
package hk.norrezo.feature.gallery;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Shared composable content lambda for GalleryActivity; caseIndex selects the content.
public final class GalleryFunction2 implements Function2 {
    /**
     * 0 draws the gallery, 1 the permission rationale, 2 the never-ask content, 3 the denied
     * content, and any other value the theme content.
     */
    public final int caseIndex;
    public final GalleryActivity activity;

    private final Object permissionRationaleContent(Composer composer, int changed) {
        return GalleryActivity.PermissionRationaleContent(this.activity, composer, changed);
    }

    private final Object moovThemeContent(Composer composer, int changed) {
        return GalleryActivity.MoovThemeContent(this.activity, composer, changed);
    }

    private final Object galleryContent(Composer composer, int changed) {
        return GalleryActivity.GalleryContent(this.activity, composer, changed);
    }

    private final Object permissionNeverAskContent(Composer composer, int changed) {
        return GalleryActivity.PermissionNeverAskContent(this.activity, composer, changed);
    }

    private final Object permissionDeniedContent(Composer composer, int changed) {
        return GalleryActivity.PermissionDeniedContent(this.activity, composer, changed);
    }

    public GalleryFunction2(GalleryActivity galleryActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = galleryActivity;
    }

    /**
     * Both arguments arrive as Object; changed is cast to Integer and unboxed to int, so a null
     * there throws NullPointerException.
     */
    public final java.lang.Object invoke(java.lang.Object composer, java.lang.Object changed) {
        switch (this.caseIndex) {
            case 0: return this.galleryContent((Composer) composer, (Integer) changed);
            case 1: return this.permissionRationaleContent((Composer) composer, (Integer) changed);
            case 2: return this.permissionNeverAskContent((Composer) composer, (Integer) changed);
            case 3: return this.permissionDeniedContent((Composer) composer, (Integer) changed);
            default: return this.moovThemeContent((Composer) composer, (Integer) changed);
        }
    }
}
