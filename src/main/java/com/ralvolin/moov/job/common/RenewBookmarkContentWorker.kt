/*
 * Backfills the per-profile bookmark content table from cached profile JSON and warms the
 * in-memory content metadata cache. The first full run goes through every bookmark, parses its
 * cached Profile and gathers the contents of all its modules. It then writes BookmarkContent rows
 * for that profile, stores the contents in contentCacheDao and puts any missing metadata into
 * MoovCache. It then sets IS_EXTRACT_COLLECTION_CONTENT, so later runs skip the extraction and
 * only load contentCacheDao rows into MoovCache. Each bookmark runs inside its own runCatching, so
 * one bad profile only logs a failure and the loop moves on.
 */
package com.ralvolin.moov.job.common

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.ralvolin.moov.network.api.profile.ProfileAPI
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Profile
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hk.norrezo.core.common.base.MoovWorker
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.BookmarkContent
import hk.norrezo.database.model.convert
import hk.norrezo.loader.cache.MoovCache

@HiltWorker
class RenewBookmarkContentWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val moovDataBase: MoovDataBase,
    private val profileAPI: ProfileAPI,
    @AppConfig private val appConfig: SharedPreferences,
) : CoroutineWorker(applicationContext, workerParameters) {
    /**
     * Returns Result.success() on every path, including caught failures, so WorkManager never
     * marks this work failed or retries it.
     */
    override suspend fun doWork(): Result {
        runCatching {

            // Once bookmark contents have been extracted, only warm the metadata cache
            if (appConfig.getBoolean("IS_EXTRACT_COLLECTION_CONTENT", false)) {
                // Keeps only contents whose refValue has no MoovCache entry, so entries already in
                // memory are not put again.
                val list = moovDataBase.contentCacheDao().load().map { it.convert() }.filter {
                    MoovCache.getMetadata(it.refValue) == null
                }
                list.forEach {
                    MoovCache.putMetadata(it)
                }

                return Result.success()
            }

            val bookmarkList = moovDataBase.bookmarkDao().list()
            Log.i(LOG_TAG, "total bookmark profile=${bookmarkList.size}")
            // The inner runCatching keeps any exception, including the one from json!! when no
            // profile cache row exists, inside this iteration and logs it as a failure for this
            // index.
            bookmarkList.forEachIndexed { index, bookmark ->
                runCatching {
                    val json = moovDataBase.profileCacheDao().key(bookmark.profile.type, bookmark.profile.id)
                    val profile = profileAPI.gsonBuilder().create().fromJson(json!!.json, Profile::class.java)
                    // Flattens the contents of all modules into one list, e.g. modules holding 2,
                    // null and 3 contents give 5 items; null modules give an empty list.
                    val contentList = profile.modules?.map {
                        it.contents ?: emptyList()
                    }?.fold(mutableListOf<Content>()) { acc, it -> acc.apply { addAll(it) } }
                        ?: emptyList()

                    val bookmarkContents = buildList {
                        contentList.forEach {
                            BookmarkContent(
                                profile = Key(type = bookmark.profile.type, id = bookmark.profile.id),
                                content = Key(type = it.refType, id = it.refValue),
                            ).apply {
                                add(this)
                            }
                        }
                    }.also {
                        // An empty profile throws here, before update, so that profile's stored
                        // bookmark rows are not touched and it is logged as a failure.
                        if (it.isEmpty()) {
                            throw IllegalArgumentException("profile empty")
                        }
                    }

                    moovDataBase.bookmarkContentDao().update(bookmark.profile, bookmarkContents)
                    Log.i(
                        LOG_TAG,
                        "#${index} ${bookmark.profile} => success (${bookmarkContents.size})"
                    )

                    // Nested so that a failure while caching contents is only printed and does not
                    // turn an already written bookmark update into a logged failure.
                    runCatching {
                        contentList.map {
                            it.convert()
                        }.also {
                            moovDataBase.contentCacheDao().insertOrIgnore(*it.toTypedArray())
                        }.filter {
                            MoovCache.getMetadata(it.convert().refValue) == null
                        }.forEach {
                            MoovCache.putMetadata(it.convert())
                        }
                    }.onFailure {
                        it.printStackTrace()
                    }

                }.onFailure { throwable ->
                    Log.i(LOG_TAG, "#${index} ${bookmark.profile} => fail (${throwable.message})")
                }
            }

            // Set after the loop even if some bookmarks failed; it is skipped only when an
            // exception escapes to the outer runCatching, e.g. from bookmarkDao().list().
            appConfig.edit {
                putBoolean("IS_EXTRACT_COLLECTION_CONTENT", true)
            }
        }.onFailure {
            it.printStackTrace()
        }
        return Result.success()
    }

    companion object {
        /**
         * Tags the request with the MoovWorker.RenewBookmarkContent name, not with TAG.
         */
        fun buildRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(RenewBookmarkContentWorker::class.java)
                .addTag(MoovWorker.RenewBookmarkContent.name)
                .build()
        }

        const val TAG = "RenewBookmarkContentWorker"

        private const val LOG_TAG = "renew_bookmark_content"
    }
}
