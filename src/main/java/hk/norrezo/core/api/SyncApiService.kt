/*
 * Declares Retrofit suspend endpoints for sync. They fetch changes since a date for a reference
 * type, read device info, and post caller-built bodies to the downloaded-song endpoints.
 */
package hk.norrezo.core.api

import hk.norrezo.core.api.model.DownloadDeviceResponse
import hk.norrezo.core.api.model.DownloadItemResponse
import hk.norrezo.core.api.model.SyncDataResponse
import hk.norrezo.core.api.model.download.BackupDownloadResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface SyncApiService {

    /**
     * Only this path starts with a slash, so Retrofit resolves it from the host root and ignores
     * any path in the base URL. The no-cache header makes any cache revalidate with the server.
     */
    @Headers("Cache-Control: no-cache")
    @GET("/moov/api/sync/sync")
    suspend fun syncData(
        @Query("lastSyncDate") date: String,
        @Query("refType") type: String,
        @Query("syncVer") syncVer: Int = 1,
    ): SyncDataResponse

    @GET("moov/api/sync/getDeviceInfo")
    suspend fun deviceInfo(): DownloadDeviceResponse

    /**
     * The request body format is left entirely to the caller.
     */
    @POST("moov/api/sync/getDownloadedSong2")
    suspend fun listRestoreDownload(@Body body: RequestBody): DownloadItemResponse

    @POST("moov/api/sync/restoreDownloadedSong")
    suspend fun backupDownload(@Body body: RequestBody): BackupDownloadResponse
}
