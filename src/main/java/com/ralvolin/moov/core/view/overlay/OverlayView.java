/*
 * Contract an overlay sheet uses: resetInitialLayout after first layout, an optional show
 * animation, and a dismiss animation before removal.
 */
package com.ralvolin.moov.core.view.overlay;

import android.animation.AnimatorSet;
import android.graphics.Point;

public interface OverlayView {

    public interface Listener {
        void onDismiss();
    }

    AnimatorSet getShowAnimation();

    AnimatorSet getDismissAnimation();

    void setListener(Listener listener);

    Point getPointingPosition();

    void resetInitialLayout();
}
