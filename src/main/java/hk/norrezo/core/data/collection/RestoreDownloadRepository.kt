/*
 * Calls the restore-download backend and records chosen restores in the local database. Each
 * network method switches to the default dispatcher and hands a request to an extension function
 * on the injected OkHttp client. The two item-list methods build a JSON body from the session's
 * netpassId, the client's device type and version, a fixed "FULLLIST" tag and a GET array of
 * device entries. pending writes the selected restores on the IO dispatcher inside one database
 * transaction.
 */
package hk.norrezo.core.data.collection

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.DownloadDeviceResponse
import hk.norrezo.core.api.model.DownloadItemResponse
import hk.norrezo.core.api.model.download.BackupDownloadRequest
import hk.norrezo.core.api.model.download.BackupDownloadResponse
import hk.norrezo.core.api.model.download.backupDownload
import hk.norrezo.core.api.model.downloadDevices
import hk.norrezo.core.api.model.downloadItems
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.download.restore.DownloadDevice
import hk.norrezo.core.model.download.restore.RestoreDownloadParams
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.RestoreDownload
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

class RestoreDownloadRepository @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    @ApiOkHttpClient val oKHttpClient: OkHttpClient,
    private val moovDataBase: MoovDataBase,
    private val sessionProvider: SessionManagerProvider,
    private val clientInfo: ClientInfo,
) {

    suspend fun backup(backupDownload: BackupDownloadRequest): BackupDownloadResponse =
        withContext(Dispatchers.Default) {
            // No child coroutines are launched here, so an exception from the client call reaches
            // the caller.
            supervisorScope {
                oKHttpClient.backupDownload(backupDownload)
            }
        }

    /**
     * Requests the full list for the current session device only, without metadata, and sends no
     * page or lastModifyDate.
     */
    suspend fun listAllItems(): DownloadItemResponse =
        withContext(Dispatchers.Default) {
            supervisorScope {
                val bodyJson = JSONObject()
                bodyJson.put("metadata", "false")
                bodyJson.put("netpassId", sessionProvider.netpassId())
                bodyJson.put("deviceType", clientInfo.deviceType)
                bodyJson.put("clientVer", clientInfo.version)
                bodyJson.put("tag", "FULLLIST")
                val getJson = JSONArray()
                // If reading the device id throws, the error is swallowed and GET goes out as an
                // empty array.
                try {
                    val deviceObj = JSONObject()
                    val deviceId = sessionProvider.deviceId()
                    deviceObj.put("dId", deviceId)
                    getJson.put(deviceObj)
                } catch (exception: Exception) {
                }
                bodyJson.put("GET", getJson)
                oKHttpClient.downloadItems(bodyJson)
            }
        }

    suspend fun listDevices(): DownloadDeviceResponse =
        withContext(Dispatchers.Default) {
            supervisorScope {
                oKHttpClient.downloadDevices()
            }
        }

    /**
     * Builds one GET entry per device, each carrying its lastModifyDate. Metadata and page are
     * sent as strings, and page is added only when it is given. For example, two devices with
     * metadata true and page 3 give "metadata":"true", "page":"3" and a GET array of two objects.
     */
    suspend fun listItems(
        devices: Array<DownloadDevice>,
        metadata: Boolean,
        page: Int? = null
    ): DownloadItemResponse = withContext(Dispatchers.Default) {
        supervisorScope {
            val bodyJson = JSONObject()
            bodyJson.put("metadata", if (metadata) "true" else "false")
            if (page != null) {
                bodyJson.put("page", page.toString())
            }
            bodyJson.put("netpassId", sessionProvider.netpassId())
            bodyJson.put("deviceType", clientInfo.deviceType)
            bodyJson.put("clientVer", clientInfo.version)
            bodyJson.put("tag", "FULLLIST")
            val getJson = JSONArray()
            // A device whose entry fails to build is left out without error. An empty devices
            // array yields an empty GET array.
            for (entry in devices) {
                try {
                    val deviceObj = JSONObject()
                    deviceObj.put("dId", entry.deviceId)
                    deviceObj.put("lastModifyDate", entry.lastModifyDate)
                    getJson.put(deviceObj)
                } catch (exception: Exception) {
                }
            }
            bodyJson.put("GET", getJson)
            oKHttpClient.downloadItems(bodyJson)
        }
    }

    suspend fun pending(list: List<RestoreDownloadParams>) {
        withContext(Dispatchers.IO) {
            // Room's runInTransaction rolls back every insert if any of them throws, so the batch
            // is stored completely or not at all. An empty list commits nothing.
            moovDataBase.runInTransaction(Runnable {
                for (params in list) {
                    // Each row is stamped with the current time from a new Calendar and marked
                    // "TEMP_SONG".
                    moovDataBase.restoreDownloadDao()
                        .insertOrReplace(
                            RestoreDownload(
                                params.downloadQuality,
                                params.studioMaster,
                                params.upSample,
                                params.id,
                                Calendar.getInstance().time,
                                "TEMP_SONG"
                            )
                        )
                }
            })
        }
    }

}
