/*
 * Models a queue found by search and requests it. searchForQueue posts a JSON body built from
 * client info and the extras bundle. The Deserializer reads the reply's "dataObject" into the
 * queue's type, id, title, cover and song id list. A failure in the request or in the top-level
 * fields gives a null result, while a bad song entry is only skipped.
 */
package hk.norrezo.core.api.model.search

import android.os.Bundle
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.api.SearchApiService
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.ClientInfo
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.create

data class SearchForQueueResponse(
    val type: String,
    val id: String,
    val title: String,
    val thumbnail: String,
    val products: List<String>
) {
    // Reads the queue fields and the song ids of "queueItemList" from "dataObject".
    class Deserializer : JsonDeserializer<SearchForQueueResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): SearchForQueueResponse {
            // The four queue fields use !!, so a missing one throws out of the deserializer and
            // fails the whole call, unlike song entries.
            return json!!.asJsonObject.getAsJsonObject("dataObject").run {
                SearchForQueueResponse(
                    string("queueType")!!,
                    string("queueId")!!,
                    string("queueTitle")!!,
                    string("queueCover")!!,
                    mutableListOf<String>().apply {
                        getAsJsonArray("queueItemList").forEach {
                            try {
                                // A song entry without "songId" is printed and left out, so
                                // products can be shorter than queueItemList.
                                add(it.string("songId")!!)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                )
            }
        }
    }
}

suspend fun OkHttpClient.searchForQueue(extras: Bundle?, clientInfo: ClientInfo): SearchForQueueResponse? {
    return try {
        // A null bundle throws here and, like every failure below, is caught and returns null.
        requireNotNull(extras)
        val gson = GsonBuilder()
            .registerTypeAdapter(SearchForQueueResponse::class.java, SearchForQueueResponse.Deserializer())
            .create()
        retrofit("https://search.example", this, gson)
            .create<SearchApiService>()
            .searchForQueue(JSONObject().apply {
                put("deviceType", "Android")
                put("appVer", clientInfo.version)
                put("osVer", clientInfo.osVersion)
                put("apiVer", "1.0")
                put("count", 50)
                put("from", 0)
                put("jsonData", JSONObject().apply {
                    extras.keySet().forEach {
                        try {
                            // getString gives null for a value that is not a String, and
                            // JSONObject.put with a null value removes the key, so only string
                            // extras reach jsonData.
                            put(it, extras.getString(it))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }.toString().toRequestBody("application/json".toMediaTypeOrNull()))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
