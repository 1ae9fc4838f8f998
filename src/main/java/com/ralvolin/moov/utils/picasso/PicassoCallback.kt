package com.ralvolin.moov.utils.picasso

import com.squareup.picasso.Callback

/** Picasso callback that does nothing; subclasses override what they need. */
open class PicassoCallback : Callback {
    /**
     * Empty so subclasses override only the callbacks they need.
     */
    override fun onSuccess() {
    }

    /**
     * Errors are ignored unless a subclass overrides this.
     */
    override fun onError(e: Exception?) {
    }
}
