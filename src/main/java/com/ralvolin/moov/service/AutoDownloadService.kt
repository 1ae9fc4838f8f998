/*
 * Bookmarks a reference given by type and value in the intent extras when bookmarking supports it,
 * then records auto download for it if that is off, then fetches its content list and downloads
 * it. Each step blocks on its Observable's first value, so the steps run strictly in order on the
 * service's worker thread.
 */
package com.ralvolin.moov.service

import android.content.Intent

import com.ralvolin.moov.data.IArgs
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager

import dagger.android.DaggerIntentService

import javax.inject.Inject

class AutoDownloadService : DaggerIntentService("AutoDownloadService"), IArgs {

    @Inject
    lateinit var mBookmarkManager: BookmarkManager

    @Inject
    lateinit var mDownloadManager: DownloadManager

    override fun onHandleIntent(intent: Intent?) {
        intent?.let {
            val refType = intent.getStringExtra("KEY_ARGS_REF_TYPE")
            val refValue = intent.getStringExtra("KEY_ARGS_REF_VALUE")

            // bookmark
            if (mBookmarkManager.isSupportBookmark(refType)) {
                // This call and the auto-download steps below lie outside the try, so errors from
                // them are not caught there.
                mBookmarkManager.bookmarkIfNotBookmarkedYet(refType, refValue).toBlocking().first()
            }

            // auto download
            if (!mDownloadManager.isAutoDownloadOn(refType, refValue).toBlocking().first()) {
                // The record is inserted only while the flag is off, so repeated intents do not
                // insert it again.
                mDownloadManager.insertAutoDownloadDB(refType, refValue).toBlocking().first()
            }

            try {
                val contentIds = mDownloadManager.loadContentList(refType, refValue, true, true)
                        .toBlocking().first()
                // A null or empty list skips the download call.
                if (contentIds != null && !contentIds.isEmpty()) {
                    mDownloadManager.download(contentIds, true).toBlocking().first()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
