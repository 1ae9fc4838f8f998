package com.ralvolin.moov.search.transformation

/**
 * Crops an artist picture to a circle: picasso-transformations' crop.
 */
typealias Circular = jp.wasabeef.picasso.transformations.CropCircleTransformation
