/*
 * Declares the Retrofit sync endpoints. The two POST calls send a RequestBody built by the caller,
 * and the GET call takes no input. Each call parses the response into its result model. All three
 * are suspend functions, so they must run inside a coroutine.
 */
package com.ralvolin.moov.retrofit

import com.ralvolin.moov.activities.library.ui.download.restore.model.BackupDownloadResult
import com.ralvolin.moov.activities.library.ui.download.restore.model.DownloadDeviceResult
import com.ralvolin.moov.activities.library.ui.download.restore.model.RestoreDownloadResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SyncApiService {
    @POST("moov/api/sync/getDownloadedSong2")
    suspend fun listRestoreDownload(@Body body: RequestBody): RestoreDownloadResult

    @POST("moov/api/sync/restoreDownloadedSong")
    suspend fun backupDownload(@Body body: RequestBody): BackupDownloadResult

    @GET("moov/api/sync/getDeviceInfo")
    suspend fun deviceInfo(): DownloadDeviceResult
}
