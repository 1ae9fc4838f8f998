/*
 * Base for local-file data sources built from a playback Uri. It reads the contentId query
 * parameter once, at construction. It also provides scanFile, which searches the storage
 * provider's directories in a fixed order and throws IOException when no candidate file exists.
 */
package com.ralvolin.moov.audio.hls.source

import android.content.Context
import android.net.Uri

import com.ralvolin.moov.audio.IStorageProvider

import java.io.File
import java.io.IOException

abstract class BaseChickenDataSource(
    context: Context,
    uri: Uri,
    protected val mStorageProvider: IStorageProvider
) : BaseDataSource(context) {
    protected val contentId: String

    init {
        // getQueryParameter returns null when the parameter is absent, and the value is fixed for
        // the life of the source.
        contentId = uri.getQueryParameter("contentId")
    }

    /**
     * Looks for the file in the preferred storage first, then the other one, then the compat dir.
     */
    @Throws(IOException::class)
    protected fun scanFile(mediaId: String, fileName: String): File {
        // Each candidate path is made by plain string concatenation, so fileName is appended
        // directly to whatever directory string the provider returns.
        var file: File
        if (mStorageProvider.isSDCard()) {
            file = File(mStorageProvider.getSDCardDir(mediaId, "LL") + fileName)
            if (file.exists()) return file

            file = File(mStorageProvider.getDeviceDir(mediaId, "LL") + fileName)
            if (file.exists()) return file
        } else {
            file = File(mStorageProvider.getDeviceDir(mediaId, "LL") + fileName)
            if (file.exists()) return file

            val file2 = File(mStorageProvider.getSDCardDir(mediaId, "LL") + fileName)
            if (file2.exists()) return file2
        }

        // Both branches check the compat directory last, and it takes only the media id, not the
        // "LL" argument.
        val file3 = File(mStorageProvider.getCompatDir(mediaId) + fileName)
        if (file3.exists()) return file3

        throw IOException("file not found")
    }
}
