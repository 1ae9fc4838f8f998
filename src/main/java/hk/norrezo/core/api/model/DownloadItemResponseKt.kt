/*
 * Posts a JSON request to the backup service's listRestoreDownload endpoint and parses the reply
 * with DownloadItemResponse.Deserializer, on a Retrofit client built over the receiver
 * OkHttpClient.
 */
package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.SyncApiService
import hk.norrezo.core.api.retrofit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * body is serialized with toString and sent as an application/json request body.
 */
suspend fun OkHttpClient.downloadItems(body: JSONObject) = retrofit(
    "https://backup.service.example", this,
    GsonBuilder().registerTypeAdapter(
        DownloadItemResponse::class.java,
        DownloadItemResponse.Deserializer()
    ).create()
).create(SyncApiService::class.java).listRestoreDownload(
    body.toString().toRequestBody("application/json".toMediaTypeOrNull())
)
