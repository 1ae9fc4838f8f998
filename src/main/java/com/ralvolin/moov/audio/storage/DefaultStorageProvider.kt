package com.ralvolin.moov.audio.storage

import android.content.Context
import com.ralvolin.moov.audio.IStorageProvider
import hk.norrezo.core.common.ext.contentFolder
import java.io.File

/**
 * Download folders as the download workers lay them out: `<contents>/<id>/<quality>/` on the device
 * and on removable storage, and the older per-content folder under `<contents>/<id>`. Without a
 * context no folder is known, so local playback finds no file.
 */
class DefaultStorageProvider(
    private val context: Context? = null,
    override val deviceId: String? = null,
) : IStorageProvider {

    /**
     * Downloads are never treated as being on removable storage.
     */
    override val isSDCard: Boolean
        get() = false

    override fun getDeviceDir(mediaId: String, quality: String): String =
        dir(context?.contentFolder(false), mediaId, quality)

    override fun getSDCardDir(mediaId: String, quality: String): String =
        dir(context?.contentFolder(true), mediaId, quality)

    override fun getCompatDir(mediaId: String): String =
        context?.contentFolder(false)?.let { File(it, mediaId).absolutePath } ?: ""

    /**
     * A blank quality maps to the "SD" folder. Example: root /x, id 123, quality "" gives
     * /x/123/SD. With no root the result is "".
     */
    private fun dir(root: File?, mediaId: String, quality: String): String =
        root?.let { File(File(it, mediaId), quality.ifBlank { "SD" }).absolutePath } ?: ""
}
