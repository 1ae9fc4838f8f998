/*
 * String values for the running and music therapy exclusive tags.
 */
package com.ralvolin.moov.base.model

object ExclusiveTag {
    const val RUNNING         = "running"
    const val MUSIC_THERAPY   = "therapy"
}
