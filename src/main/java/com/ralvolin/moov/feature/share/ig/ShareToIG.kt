/*
 * Chooses a storage implementation by platform version and forwards every call to it, so callers
 * use one type on all API levels. prepareBackgroundVideo is moved onto the IO dispatcher here,
 * while saveBitmap is forwarded unchanged.
 */
package com.ralvolin.moov.feature.share.ig

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareToIG : ShareToIGImpl {
    private val impl: ShareToIGImpl = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        BeforeApi29()
    } else {
        Default()
    }

    override fun backgroundVideoTarget(): String {
        return impl.backgroundVideoTarget()
    }

    override fun generateImageTarget(): String {
        return impl.generateImageTarget()
    }

    override suspend fun prepareBackgroundVideo(context: Context) =
        withContext(Dispatchers.IO) {
            impl.prepareBackgroundVideo(context)
        }

    override suspend fun saveBitmap(context: Context, bitmap: Bitmap, filename: String?): Uri? {
        return impl.saveBitmap(context, bitmap, filename)
    }
}
