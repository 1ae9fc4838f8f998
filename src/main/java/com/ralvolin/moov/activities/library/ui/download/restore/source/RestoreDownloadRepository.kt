/*
 * Backs up and lists a user's downloads through a sync API, and queues chosen items for restore.
 * Each network method builds its own sync API from the shared OkHttp client and a Gson that has
 * only its own result type's deserializer registered. It then sends a JSON body, or calls with no
 * arguments, on the Default dispatcher. Any thrown error or null result becomes
 * IllegalArgumentException("api error"). pendingRestore stores items as "TEMP_SONG" rows in one
 * database transaction, then hands their content ids to the work manager provider.
 */
package com.ralvolin.moov.activities.library.ui.download.restore.source

import android.content.Context
import com.google.gson.GsonBuilder
import com.ralvolin.moov.activities.library.ui.download.restore.model.BackupDownloadRequest
import com.ralvolin.moov.activities.library.ui.download.restore.model.BackupDownloadResult
import com.ralvolin.moov.activities.library.ui.download.restore.model.DownloadDeviceResult
import com.ralvolin.moov.activities.library.ui.download.restore.model.RestoreDownloadResult
import com.ralvolin.moov.network.APIClientCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.ISessionProvider
import hk.norrezo.core.common.base.IWorkManagerProvider
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.DownloadDevice
import hk.norrezo.database.MoovDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.Date
import javax.inject.Inject

class RestoreDownloadRepository @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val moovDataBase: MoovDataBase,
    private val apiClientCompat: APIClientCompat,
    private val sessionProvider: ISessionProvider,
    private val clientInfo: ClientInfo,
    private val workManager: IWorkManagerProvider,
) {

    /**
     * The request serializes itself through toJsonObject, so this method adds no session or client
     * fields of its own, unlike the listing methods.
     */
    suspend fun backup(backupDownload: BackupDownloadRequest): BackupDownloadResult = withContext(Dispatchers.Default) {
        supervisorScope {
            val okHttpClient = apiClientCompat.getApiOkHttpClient()
            val gson = GsonBuilder().registerTypeAdapter(BackupDownloadResult::class.java, BackupDownloadResult.Deserializer())
                .create()
            val syncApi = com.ralvolin.moov.retrofit.syncApiRetrofit(
                okHttpClient,
                gson
            )
            val requestBody = backupDownload.toJsonObject().toString().toRequestBody("application/json".toMediaType())
            // runCatching catches every Throwable, so a network failure, a parsing error and a
            // null response all reach the caller as the same exception, and the original cause is
            // dropped.
            runCatching {
                syncApi.backupDownload(requestBody)
            }.getOrNull() ?: throw IllegalArgumentException("api error")
        }
    }

    /**
     * Asks for the full list for the current device only, without metadata, and with no page or
     * lastModifyDate, unlike listItems.
     */
    suspend fun listAllItems(): RestoreDownloadResult = withContext(Dispatchers.Default) {
        supervisorScope {
            val okHttpClient = apiClientCompat.getApiOkHttpClient()
            val gson = GsonBuilder().registerTypeAdapter(RestoreDownloadResult::class.java, RestoreDownloadResult.Deserializer()).create()
            val syncApi = com.ralvolin.moov.retrofit.syncApiRetrofit(
                okHttpClient,
                gson
            )
            val jsonObject = JSONObject()
            jsonObject.put("metadata", "false")
            jsonObject.put("netpassId", sessionProvider.netpassId())
            jsonObject.put("deviceType", clientInfo.deviceType)
            jsonObject.put("clientVer", clientInfo.version)
            jsonObject.put("tag", "FULLLIST")
            val dArray = org.json.JSONArray()
            // If reading the device id throws, the error is swallowed and GET is sent as an empty
            // array rather than failing the call.
            try {
                val dJson = org.json.JSONObject()
                dJson.put("dId", sessionProvider.deviceId())
                dArray.put(dJson)
            } catch (_: Exception) {
            }

            jsonObject.put("GET", dArray)
            val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())
            runCatching {
                syncApi.listRestoreDownload(requestBody)
            }.getOrNull() ?: throw IllegalArgumentException("api error")
        }
    }

    /**
     * The only call here with no request body; like the other methods, it differs from them mainly
     * in the deserializer registered.
     */
    suspend fun listDevices(): DownloadDeviceResult = withContext(Dispatchers.Default) {
        supervisorScope {
            val okHttpClient = apiClientCompat.getApiOkHttpClient()
            val gson = GsonBuilder().registerTypeAdapter(
                DownloadDeviceResult::class.java,
                DownloadDeviceResult.Deserializer()
            ).create()
            val syncApi = com.ralvolin.moov.retrofit.syncApiRetrofit(
                okHttpClient,
                gson
            )
            runCatching {
                syncApi.deviceInfo()
            }.getOrNull() ?: throw IllegalArgumentException("api error")
        }
    }

    /**
     * metadata and page are sent as strings, e.g. true and 2 become "true" and "2". When page is
     * null, the page key is left out entirely. An empty devices array sends an empty GET array.
     */
    suspend fun listItems(devices: Array<DownloadDevice>, metadata: Boolean, page: Int? = null): RestoreDownloadResult = withContext(Dispatchers.Default) {
        supervisorScope {
            val okHttpClient = apiClientCompat.getApiOkHttpClient()
            val gson = GsonBuilder().registerTypeAdapter(RestoreDownloadResult::class.java, RestoreDownloadResult.Deserializer()).create()
            val syncApi = com.ralvolin.moov.retrofit.syncApiRetrofit(
                okHttpClient,
                gson
            )
            val jsonObject = JSONObject()
            jsonObject.put("metadata", if (metadata) "true" else "false")
            if (page != null) {
                jsonObject.put("page", page.toString())
            }
            jsonObject.put("netpassId", sessionProvider.netpassId())
            jsonObject.put("deviceType", clientInfo.deviceType)
            jsonObject.put("clientVer", clientInfo.version)
            jsonObject.put("tag", "FULLLIST")
            val dArray = org.json.JSONArray()
            // Each device adds its dId and lastModifyDate. A device whose entry throws while being
            // built is skipped silently, so GET may hold fewer entries than devices.
            devices.forEach {
                try {
                    val dJson = org.json.JSONObject()
                    dJson.put("dId", it.deviceId)
                    dJson.put("lastModifyDate", it.lastModifyDate)
                    dArray.put(dJson)
                } catch (e: Exception) {
                }
            }
            jsonObject.put("GET", dArray)
            val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())
            runCatching {
                syncApi.listRestoreDownload(requestBody)
            }.getOrNull() ?: throw IllegalArgumentException("api error")
        }
    }

    /**
     * Uses the IO dispatcher because, unlike the network methods, it writes to the local database.
     */
    suspend fun pendingRestore(list: List<RestoreDownloadResult.Item>) = withContext(Dispatchers.IO) {
        supervisorScope {
            // All inserts run in one transaction, so the rows land together. Each row is stamped
            // with the current time in epoch milliseconds, taken per item as it is built.
            moovDataBase.runInTransaction {
                list.forEach {
                    moovDataBase.restoreDownloadDao().insertOrReplace(
                        hk.norrezo.database.model.RestoreDownload(
                            it.downloadQuality,
                            it.studioMaster,
                            it.upSample,
                            it.contentId,
                            Date().time,
                            "TEMP_SONG"
                        )
                    )
                }
            }
            // These calls run only after the transaction returns, so the rows already exist when
            // the move starts. An empty list writes nothing, but both calls still run, and
            // fetchProducts gets an empty id list.
            workManager.moveToDownload()
            workManager.fetchProducts(list.map { it.contentId })
        }
    }
}
