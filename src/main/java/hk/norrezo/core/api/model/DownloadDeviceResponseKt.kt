/*
 * Fetches the device list from the backup service through SyncApiService.deviceInfo and parses the
 * reply with DownloadDeviceResponse.Deserializer; exceptions are not caught here.
 */
package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.SyncApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

suspend fun OkHttpClient.downloadDevices() = retrofit(
    "https://backup.service.example", this,
    GsonBuilder().registerTypeAdapter(
        DownloadDeviceResponse::class.java,
        DownloadDeviceResponse.Deserializer()
    ).create()
).create(SyncApiService::class.java).deviceInfo()
