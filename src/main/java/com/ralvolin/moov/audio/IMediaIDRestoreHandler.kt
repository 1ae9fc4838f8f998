/*
 * Declares how to test whether a media id needs restoring, and how to restore it to a string.
 */
package com.ralvolin.moov.audio

interface IMediaIDRestoreHandler {

    fun isRestore(mediaId: String): Boolean

    fun restore(mediaId: String): String

}
