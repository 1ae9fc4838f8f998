/*
 * Posts a backup download request to the sync service through a Retrofit instance built on this
 * client.
 */
package hk.norrezo.core.api.model.download

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.SyncApiService
import hk.norrezo.core.api.retrofit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun OkHttpClient.backupDownload(backupDownload: BackupDownloadRequest): BackupDownloadResponse {
    val gson = GsonBuilder()
        .registerTypeAdapter(BackupDownloadResponse::class.java, BackupDownloadResponse.Deserializer())
        .create()
    val service = retrofit("https://backup.example", this, gson)
        .create(SyncApiService::class.java)
    // The request is sent as its JSON string with an application/json body. There is no try/catch,
    // so network and parse errors reach the caller, unlike viuPayloadUrl.
    return service.backupDownload(backupDownload
        .toJsonObject()
        .toString()
        .toRequestBody("application/json".toMediaTypeOrNull()))
}
