package com.ralvolin.moov.fragment.tutorial;

import android.graphics.Point;

/**
 * Where a tutorial points: a point in window coordinates, or null for no target.
 */
public interface Target {
    /**
     * One shared instance for "no target". Callers of getPoint must handle null.
     */
    Target NONE = new Target() {
        @Override
        public Point getPoint() {
            return null;
        }
    };

    Point getPoint();
}
