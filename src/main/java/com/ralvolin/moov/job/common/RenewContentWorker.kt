/*
 * Refreshes rows in the content cache table with product data fetched through the products API.
 * Without "ids" input, it reads up to pageSize cached rows through orderByLastUpdate and keeps the
 * ones marked needRefresh or last updated more than seven days ago. With "ids" input, it keeps
 * only the ids that have no cached row yet. Either way, the kept ids are joined with commas into
 * one request. Each returned Audio or Video product is mapped to a ContentCache and inserted.
 * Errors are printed and the worker reports success regardless.
 */
package com.ralvolin.moov.job.common

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.ralvolin.moov.network.APIClientCompat
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hk.norrezo.core.api.model.products
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Person
import hk.norrezo.core.model.Product
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.ContentCache
import java.util.Calendar
import java.util.Date

@HiltWorker
class RenewContentWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val apiClientCompat: APIClientCompat,
    private val moovDataBase: MoovDataBase,
) : CoroutineWorker(applicationContext, workerParameters) {
    /**
     * Caps how many cached rows one refresh-mode run inspects; only offset 0 is read, so rows past
     * the first 500 in that order are not checked in the same run.
     */
    private val pageSize = 500

    /**
     * Uses the current local time minus seven calendar days, e.g. a run at 09:00 on the 10th gives
     * 09:00 on the 3rd.
     */
    private fun oneWeekAgo(): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        return calendar.time
    }

    override suspend fun doWork(): Result {
        runCatching {
            val stringArray = inputData.getStringArray("ids") ?: emptyArray()
            val oneWeekAgo = oneWeekAgo()
            // The branch is chosen by whether the caller passed ids: an empty array, which is also
            // the default from buildRequest, selects stale-row refresh.
            val ids = when {
                stringArray.isEmpty() -> {
                    moovDataBase.contentCacheDao().orderByLastUpdate(limit = pageSize, offset = 0)
                        .filter {
                            // E.g. a row last updated eight days ago is kept even with needRefresh
                            // false; one updated two days ago is kept only if needRefresh is true.
                            it.needRefresh || it.lastUpdate.before(oneWeekAgo)
                        }.joinToString(separator = ",", transform = { content -> content.content.id })
                }

                else -> {
                    // E.g. input ["a","b","c"] where only "a" is cached gives "b,c"; ids already
                    // cached are never refetched in this branch, however old they are.
                    val bulk = moovDataBase.contentCacheDao().bulk(stringArray.toList())
                    val updateExistingKey = bulk.map { it.content.id }.toSet()
                    stringArray.filter {
                        !updateExistingKey.contains(it)
                    }.joinToString(separator = ",")
                }
            }

            // An empty string means nothing qualified, so no network request is made.
            if (ids.length > 0) {
                val response = products(apiClientCompat.apiOkHttpClient, keys = ids)
                // A null response or null list leaves list null, and nothing is written.
                val list = response?.list?.map { product ->
                    when (product) {
                        is Product.Audio -> {
                            // Positional arguments: only key, title, album id and its Traditional
                            // Chinese title, duration, explicit and off-air flags, qualities,
                            // thumbnail and artists come from the product; the other fields get
                            // fixed blank, false, true or empty values.
                            ContentCache(
                                product.key,
                                "",
                                "",
                                product.title,
                                product.album?.id ?: "",
                                product.album?.title?.value(Language.TraditionalChinese)
                                    ?: "",
                                product.duration,
                                product.isExplicit,
                                product.isOffair,
                                false,
                                product.qualities ?: "",
                                "",
                                product.thumbnail ?: "",
                                "",
                                product.artists?.map { Person(name = it.title.value(Language.TraditionalChinese), id = it.id) }
                                    ?: emptyList(),
                                emptyList(),
                                emptyList(),
                                emptyList(),
                                emptyList(),
                                "",
                                "",
                                "",
                                "",
                                true,
                                emptyArray(),
                            )
                        }

                        is Product.Video -> {
                            // Same mapping as the audio case, except qualities is always blank for
                            // video.
                            ContentCache(
                                product.key,
                                "",
                                "",
                                product.title,
                                product.album?.id ?: "",
                                product.album?.title?.value(Language.TraditionalChinese)
                                    ?: "",
                                product.duration,
                                product.isExplicit,
                                product.isOffair,
                                false,
                                "",
                                "",
                                product.thumbnail ?: "",
                                "",
                                product.artists?.map { Person(name = it.title.value(Language.TraditionalChinese), id = it.id) }
                                    ?: emptyList(),
                                emptyList(),
                                emptyList(),
                                emptyList(),
                                emptyList(),
                                "",
                                "",
                                "",
                                "",
                                true,
                                emptyArray(),
                            )
                        }
                    }
                }

                if (list != null) {
                    // Writes all mapped rows in one call with insert, not insertOrIgnore, and logs
                    // how many were renewed.
                    moovDataBase.contentCacheDao().insert(*list.toTypedArray())
                    Log.i(TAG, "renew=${list.size}")
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
        return Result.success()
    }

    companion object {
        /**
         * Passing no ids sends an empty "ids" array, which makes doWork take the stale-row refresh
         * path.
         */
        fun buildRequest(ids: List<String> = emptyList()): OneTimeWorkRequest {
            val data: Data = Data.Builder()
                .putStringArray("ids", ids.toTypedArray())
                .build()

            return OneTimeWorkRequest.Builder(RenewContentWorker::class.java)
                .setInputData(data)
                .addTag(TAG)
                .build()
        }

        /**
         * Serves both as the work tag added in buildRequest and as the log tag in doWork.
         */
        const val TAG = "RenewContentWorker"
    }
}
