package com.ralvolin.moov.core.view.transformation;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

/**
 * Picasso transformation that rounds the picture's corners (radius and margin in pixels):
 * picasso-transformations' rounded corners, under the name the older rows call (as Circular is for
 * its crop).
 */
public class Rounded extends RoundedCornersTransformation {

    public Rounded(int radius, int margin) {
        // Both values, in pixels, go unchanged to the library constructor.
        super(radius, margin);
    }
}
