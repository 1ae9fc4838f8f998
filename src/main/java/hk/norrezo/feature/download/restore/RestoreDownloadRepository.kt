/*
 * Builds JSON request bodies for a download-restore backend and sends them through extension calls
 * on the injected API OkHttp client. It also records selected items locally so they can be
 * restored. Every network call is switched to Dispatchers.Default, and the database write runs on
 * Dispatchers.IO. The device id and netpassId come from the session provider, and the device type
 * and client version come from ClientInfo. pendingRestore stores its rows before it calls the
 * work-manager provider, so that work only starts once the rows are written.
 */
package hk.norrezo.feature.download.restore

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
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.DownloadDevice
import hk.norrezo.core.model.download.restore.RestoreDownloadItem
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

/**
 * The constructor is injected, and the context is the application one, so the repository holds no
 * Activity.
 */
class RestoreDownloadRepository @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val moovDataBase: MoovDataBase,
    @ApiOkHttpClient val oKHttpClient: OkHttpClient,
    private val sessionProvider: SessionManagerProvider,
    private val clientInfo: ClientInfo,
    private val workManager: WorkManagerProvider
) {
    /**
     * The body is sent with metadata "false" and tag "FULLLIST", and it always names only the
     * current session's device.
     */
    suspend fun listAllItems(): DownloadItemResponse =
        withContext(Dispatchers.Default) {
            supervisorScope {
                val requestBody = JSONObject()
                requestBody.put("metadata", "false")
                requestBody.put("netpassId", sessionProvider.netpassId())
                requestBody.put("deviceType", clientInfo.deviceType)
                requestBody.put("clientVer", clientInfo.version)
                requestBody.put("tag", "FULLLIST")
                val downloadedDevicesObjectList = JSONArray()
                // If reading the device id or building its object throws, the error is swallowed
                // and GET is sent as an empty array instead of failing the call.
                try {
                    val deviceObject = JSONObject()
                    val deviceId = sessionProvider.deviceId()
                    deviceObject.put("dId", deviceId)
                    downloadedDevicesObjectList.put(deviceObject)
                } catch (e: Exception) {

                }
                // For example, a device id "A" gives "GET":[{"dId":"A"}].
                requestBody.put("GET", downloadedDevicesObjectList)
                oKHttpClient.downloadItems(requestBody)
            }
        }

    suspend fun listDevices(): DownloadDeviceResponse =
        withContext(Dispatchers.Default) {
            supervisorScope {
                oKHttpClient.downloadDevices()
            }
        }

    /**
     * metadata is sent as the string "true" or "false", not as a JSON boolean.
     */
    suspend fun listItems(
        devices: Array<DownloadDevice>,
        metadata: Boolean,
        page: Int? = null
    ): DownloadItemResponse = withContext(Dispatchers.Default) {
        supervisorScope {
            val requestBody = JSONObject()
            val metadataValue = when {
                metadata -> "true"
                else -> "false"
            }
            requestBody.put("metadata", metadataValue)
            when {
                // "page" is added only when given, as a string, so page 2 becomes "page":"2", and
                // a null page leaves the key out.
                page != null -> {
                    val item = page.toString()
                    requestBody.put("page", item)
                }
            }
            requestBody.put("netpassId", sessionProvider.netpassId())
            requestBody.put("deviceType", clientInfo.deviceType)
            requestBody.put("clientVer", clientInfo.version)
            requestBody.put("tag", "FULLLIST")
            val builtinDevices = JSONArray()
            var i = 0
            val n = devices.size
            // Each device becomes {"dId", "lastModifyDate"}. A device whose entry throws is
            // skipped while the rest are still sent. So three devices with one failing give a
            // two-element GET, and an empty array gives an empty GET.
            while (i < n) {
                try {
                    val deviceObject = JSONObject()
                    val deviceId = devices[i].deviceId
                    deviceObject.put("dId", deviceId)
                    val lastModifyDate = devices[i].lastModifyDate
                    deviceObject.put("lastModifyDate", lastModifyDate)
                    builtinDevices.put(deviceObject)
                } catch (e: Exception) {

                }
                ++i
            }
            requestBody.put("GET", builtinDevices)
            oKHttpClient.downloadItems(requestBody)
        }
    }

    /**
     * The request is passed through unchanged; only the dispatcher switch is added.
     */
    suspend fun backup(backupDownload: BackupDownloadRequest): BackupDownloadResponse =
        withContext(Dispatchers.Default) {
            supervisorScope {
                oKHttpClient.backupDownload(
                    backupDownload
                )
            }
        }

    suspend fun pendingRestore(list: List<RestoreDownloadItem>) {
        withContext(Dispatchers.IO) {
            supervisorScope {
                // All rows are written in one Room transaction, so if any insert throws, none of
                // them are kept and the work-manager calls below are never reached.
                moovDataBase.runInTransaction {
                    for (item in list) {
                        moovDataBase.restoreDownloadDao().let {
                            it.insertOrReplace(
                                RestoreDownload(
                                    downloadQuality = item.downloadQuality,
                                    studioMaster = item.studioMaster,
                                    upSample = item.upSample,
                                    contentId = item.contentId,
                                    downloadTime = Calendar.getInstance().time,
                                    restoreType = "TEMP_SONG"
                                )
                            )
                        }
                    }
                }
                // This runs only after the transaction has finished.
                workManager.moveToDownload()
                // Ids keep the list's order and any duplicates, and an empty list still triggers
                // both work-manager calls.
                val ids = list.map { it.contentId }
                workManager.fetchProducts(ids)
            }
        }
    }
}
