/*
 * Implemented by hosts that open a more view from a Bundle and star content by id and reference
 * type.
 */
package com.ralvolin.moov.base.impl

import android.os.Bundle

interface IMore {
    fun showMore(data: Bundle)
    fun star(contentId: String?, refType: String, isStarred: Boolean)
}
