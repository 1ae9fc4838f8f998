package com.ralvolin.moov.fragment.tutorial;

import android.graphics.Point;

/**
 * A tutorial target at a fixed point in window coordinates.
 */
public class PointTarget implements Target {
    private final Point mPoint;

    public PointTarget(int x, int y) {
        mPoint = new Point(x, y);
    }

    @Override
    public Point getPoint() {
        // Returns the same Point every time, so a caller that changes it moves the target.
        return mPoint;
    }
}
