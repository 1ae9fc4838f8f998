/*
 * Declares the star, play and more-menu callbacks raised by list rows, with star removal flagged
 * by a Boolean.
 */
package com.ralvolin.moov.core.holder.callback

import com.ralvolin.moov.network.model.Content

interface ListCallback {
    fun onStar(refType: String, refValue: String, remove: Boolean)
    fun onPlay(mediaId: String)
    fun onMore(content: Content, id: Int)
}
