/*
 * Single-method contract for starting playback of an item by its media id.
 */
package com.ralvolin.moov.audio

interface IPlay {
    fun play(mediaId: String)
}
