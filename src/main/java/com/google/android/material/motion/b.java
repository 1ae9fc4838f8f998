/*
 * Passes each animation frame from a ValueAnimator to one of four static update handlers, chosen
 * by the selector given at construction. The stored target is cast to the type that handler
 * expects: a ClippableRoundedCornerLayout, a DrawerLayout, a DeterminateDrawable or a
 * FadeVolumeSFX.
 */
package com.google.android.material.motion;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.navigation.DrawerLayoutUtils;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.ralvolin.moov.activities.running.running.player.sfx.FadeVolumeSFX;

public final class b implements ValueAnimator.AnimatorUpdateListener {

    // Selects which update handler the animator is forwarded to.
    public final int a;
    /**
     * Object handed to the chosen handler. Its runtime type must match the cast in that case, or
     * onAnimationUpdate throws ClassCastException on the first update.
     */
    public final Object b;

    public b(Object target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Any selector other than 0, 1 or 2 takes the default branch, so both 3 and -1 route to
        // the FadeVolumeSFX handler.
        switch (this.a) {
            case 0:
                MaterialMainContainerBackHelper.b((ClippableRoundedCornerLayout) this.b, valueAnimator);
                break;
            case 1:
                DrawerLayoutUtils.a((DrawerLayout) this.b, valueAnimator);
                break;
            case 2:
                DeterminateDrawable.b((DeterminateDrawable) this.b, valueAnimator);
                break;
            default:
                FadeVolumeSFX.onVolumeUpdate((FadeVolumeSFX) this.b, valueAnimator);
                break;
        }
    }
}
