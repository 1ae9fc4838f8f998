package com.ralvolin.moov.core.view.transformation;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

/**
 * Picasso transformation that crops the picture to a circle: picasso-transformations' crop, under
 * the name the older rows call (as search/transformation/Circular is for the Kotlin ones).
 */
public class Circular extends CropCircleTransformation {
}
