/*
 * Stores playback log entries in the local database and later uploads them to the server in
 * batches. save runs on the IO dispatcher and inserts one row. submit reads every stored row
 * ordered by start time and sends the rows in chunks as JSON requests. It deletes a chunk only
 * when the server call returns true, so rows from a failed chunk stay in the table for the next
 * submit.
 */
package com.ralvolin.moov.audio.po

import hk.norrezo.core.api.v2.log.model.playLogs
import hk.norrezo.core.common.base.httpclient.OAuthOkHttpClient
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.PlayLogs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

class PlayLogsManager(
    @OAuthOkHttpClient val okHttpClient: OkHttpClient,
    moovDataBase: MoovDataBase
) {

    private val dao = moovDataBase.playLogsDao()

    suspend fun save(
        deviceId: String,
        deviceName: String,
        osVersion: String,
        appVersion: String,
        productId: String,
        startTime: Long,
        duration: Long,
        quality: Int,
        actionType: String,
        profileType: String,
        profileId: String,
        moduleType: String,
        moduleId: String
    ) {
        withContext(Dispatchers.IO) {
            // startTime in milliseconds becomes a Date, and appVersion gets an android- prefix, so
            // 5.1 is stored as android-5.1.
            dao.insert(
                PlayLogs(
                    productId = productId,
                    startTime = Date(startTime),
                    duration = duration,
                    quality = quality,
                    actionType = actionType,
                    profile = Key(
                        type = profileType, id = profileId
                    ),
                    module = Key(
                        type = moduleType, id = moduleId
                    ),
                    deviceId = deviceId,
                    deviceName = deviceName,
                    osVersion = osVersion,
                    appVersion = "android-$appVersion",
                )
            )
        }
    }

    suspend fun submit() {
        withContext(Dispatchers.IO) {
            try {
                val list = dao.selectOrderByStartTime()
                // An empty table throws here and the outer catch prints it, so submit returns
                // without sending anything.
                require(list.isNotEmpty())

                // upload in batches of 200, deleting each batch once the server accepts it
                list.chunked(200).forEach {
                    // Each chunk has its own catch, so a failure in one batch is printed and the
                    // next batch still runs.
                    try {
                        val jSONArray = JSONArray()

                        it.forEach {
                            jSONArray.put(it.toJSONObject())
                        }

                        val messageBody = JSONObject()

                        messageBody.put("playlogs", jSONArray)
                        val request = JSONObject()

                        // The row array sits under playlogs, which sits inside MessageBody.
                        request.put("MessageBody", messageBody)

                        if (okHttpClient.playLogs(request)) {
                            // With 450 rows there are three chunks of 200, 200 and 50, and each
                            // accepted chunk is deleted by its ids passed as strings.
                            dao.deleteByIds(it.map { it.id.toString() })
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
