package com.ralvolin.moov.base.view;

import android.animation.AnimatorSet;
import android.graphics.Point;

/**
 * Contract for views shown through OverlaySheet, which drives their show and dismiss animations.
 */
public interface OverlayView {

    public interface Listener {
        public void onDismiss();
    }

    AnimatorSet getShowAnimation();

    /**
     * OverlaySheet calls methods on the result without a null check, unlike the show animation.
     */
    AnimatorSet getDismissAnimation();

    /**
     * Apply listener to clean up
     */
    void setListener(Listener listener);

    /**
     * The start position of showing animation should be changed after the view on screen
     */
    void resetInitialLayout();

    public Point getPointingPosition();

}
