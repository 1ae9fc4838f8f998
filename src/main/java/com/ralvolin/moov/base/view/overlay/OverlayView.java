/*
 * Contract for views shown by OverlaySheet: a layout reset, show and dismiss animation sets, and a
 * pointing position.
 */
package com.ralvolin.moov.base.view.overlay;

import android.animation.AnimatorSet;
import android.graphics.Point;

public interface OverlayView {
    Point getPointingPosition();

    void resetInitialLayout();

    AnimatorSet getShowAnimation();

    AnimatorSet getDismissAnimation();

    interface Listener {
        void onDismiss();
    }
}
