package com.ralvolin.moov.utils.picasso

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/** Picasso target that does nothing; subclasses override what they need. */
open class PicassoTarget : Target {
    /**
     * Picasso holds targets weakly: keep a reference to a subclass instance until the load ends,
     * or it may be dropped.
     */
    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
    }
}
