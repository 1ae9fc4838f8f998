/*
 * A background job that brings the stored contents of one bookmarked profile in line with that
 * profile's cached data. buildRequest puts the profile's type and id into the work input, and
 * doWork reads them back on the IO dispatcher. If a bookmark for that key still exists, it parses
 * the cached profile JSON, keeps only the audio products and writes them as bookmark content rows
 * and content cache rows. Otherwise it deletes the key's bookmark content rows.
 */
package com.ralvolin.moov.job.collection

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import com.google.gson.GsonBuilder
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hk.norrezo.core.api.model.ProfileResponse
import hk.norrezo.core.data.ext.toCache
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.BookmarkContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class UpdateBookmarkContentWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val dataBase: MoovDataBase,
) : CoroutineWorker(applicationContext, workerParameters) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // A missing type or id throws here; the outer catch prints the error and the job still
            // reports success.
            val type = inputData.getString("type")!!
            val id = inputData.getString("id")!!
            val key = Key(type = type, id = id)
            Log.i("UpdateBookmarkContentWorker", "update bookmark content > $key")

            if (dataBase.bookmarkDao().count(key.type, key.id) > 0) {
                val cache = dataBase.profileCacheDao().key(key.type, key.id)
                val response = GsonBuilder()
                    .registerTypeAdapter(ProfileResponse::class.java, ProfileResponse.Deserializer())
                    .create()
                    .fromJson(cache?.json, ProfileResponse::class.java)

                // Only Product.Audio entries are kept: a profile with three products, two of them
                // audio, gives two BookmarkContent rows and logs "2 item(s) updated".
                val products = response.data.products.filterIsInstance<Product.Audio>()

                dataBase.bookmarkContentDao().update(
                    profile = key,
                    items = products.map { BookmarkContent(profile = key, content = it.key) },
                )
                Log.i("UpdateBookmarkContentWorker", "${products.size} item(s) updated")

                // A cache insertion error is caught here on its own, so it is only printed and
                // never reaches the outer catch.
                try {
                    dataBase.contentCacheDao().insertOrIgnore(*products.map(Product.Audio::toCache).toTypedArray())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                val row = dataBase.bookmarkContentDao().delete(key.type, key.id)
                Log.i("UpdateBookmarkContentWorker", "$row item(s) deleted")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Success is returned in every case, including after a caught exception, so WorkManager
        // does not schedule a retry.
        Result.success()
    }

    companion object {
        const val TAG = "UpdateBookmarkContentWorker"

        fun buildRequest(key: Key) = buildRequest(key.type, key.id)

        /**
         * The "type" and "id" keys must match the ones doWork reads.
         */
        private fun buildRequest(type: String, id: String): OneTimeWorkRequest {
            val data = Data.Builder()
                .putString("type", type)
                .putString("id", id)
                .build()
            return OneTimeWorkRequestBuilder<UpdateBookmarkContentWorker>()
                .setInputData(data)
                .build()
        }
    }
}
