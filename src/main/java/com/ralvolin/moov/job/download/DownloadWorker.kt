/*
 * Runs a WorkManager coroutine job that saves audio content to local storage as playlist, key and
 * segment files, and holds the checks and notification building that job needs. doWork hands this
 * worker to DownloadWorkerDoWork, which can reach the internal members below. Playlists are
 * fetched into memory with downloadByteArray and parsed by parseHLSm3u8 or parseMTGm3u8 into an
 * M3u8. That result is then written to disk file by file by downloadHLS or downloadMTG, under the
 * folder given by downloadPath. downloadInfo and downloadQueueInfo are mutable state that
 * createForegroundInfo reads each time it builds the foreground notification.
 */
package com.ralvolin.moov.job.download

import android.app.Notification
import android.content.Context
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.ralvolin.moov.R
import com.ralvolin.moov.feature.download.manager.DownloadManager
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser
import com.ralvolin.moov.fragment.setting.Setting
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.util.await
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hk.norrezo.core.api.model.CheckoutResponse
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.httpclient.DownloadOkHttpClient
import hk.norrezo.core.common.ext.contentFolder
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.download.WifiDownloadOnly
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.ProductDetail
import hk.norrezo.database.model.Download
import hk.norrezo.domain.download.DownloadWorkerUseCase
import hk.norrezo.feature.notification.createDownloadChannel
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Built by Hilt assisted injection: the context and parameters come from WorkManager and the rest
 * from the dependency graph. Every playlist and file fetch below goes through
 * downloadOkHttpClient.
 */
@HiltWorker
class DownloadWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    @ApiOkHttpClient val apiOkHttpClient: OkHttpClient,
    @DownloadOkHttpClient val downloadOkHttpClient: OkHttpClient,
    internal val sessionManager: SessionManagerProvider,
    internal val productRepository: ProductRepository,
    internal val clientInfo: ClientInfo,
    private val networkManager: NetworkManager,
    internal val downloadManager: DownloadManager,
    repository: PreferencesRepository,
    internal val downloadWorkerUseCase: DownloadWorkerUseCase,
) : CoroutineWorker(applicationContext, workerParameters) {
    /**
     * Its flow is read in requireNetworkStatus to decide whether cellular data may be used.
     */
    private val wifiDownloadOnly = WifiDownloadOnly(repository)
    /**
     * createForegroundInfo appends this to the notification title, so it must be updated before
     * new foreground info is requested.
     */
    internal var downloadQueueInfo: DownloadQueueInfo = DownloadQueueInfo()
    /**
     * Supplies the text and progress bar for the "in-progress" and "prepare" notifications.
     */
    internal var downloadInfo: DownloadInfo = DownloadInfo()

    /**
     * Work starts on the Default dispatcher; the file and network helpers switch to Dispatchers.IO
     * themselves.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.Default) {
        DownloadWorkerDoWork(this@DownloadWorker).doWork()
    }

    /**
     * use closes both streams even when the copy throws, which also releases the response body
     * stream passed in by downloadFile.
     */
    private suspend fun copyInputStreamToFile(file: File, inputStream: InputStream) =
        withContext(Dispatchers.IO) {
            inputStream.use { input ->
                file.outputStream().use { output ->
                    input.copyTo(output, DEFAULT_BUFFER_SIZE)
                }
            }
        }

    /**
     * Missing parent directories are made first; a failed mkdirs or createNewFile is only left
     * unlogged, not reported.
     */
    private fun createFile(dir: String, fileName: String): File {
        //create dir
        val downloadDir = File(dir)
        if (!downloadDir.exists()) {
            if (downloadDir.mkdirs()) {
                Log.i(TAG, "directory created=$downloadDir")
            }
        }
        //create target file
        val file = File(dir, fileName)
        // An existing file is returned as is; the later outputStream call truncates it, so a rerun
        // overwrites rather than appends.
        if (file.exists()) {
            Log.i(TAG, "file exist=$file")
            return file
        }
        if (file.createNewFile()) {
            Log.i(TAG, "file created=$file")
        }
        return file
    }

    /**
     * Reads a whole playlist into memory with the session cookie and no cache. A null body yields
     * a null byteArray, which makes the parsers fail with their "unknown" errors.
     */
    internal suspend fun downloadByteArray(playUrl: String): DownloadBundle =
        withContext(Dispatchers.IO) {
            val response = downloadOkHttpClient.newCall(
                Request.Builder()
                    .addHeader("cookie", sessionManager.cookie().orEmpty())
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .url(playUrl)
                    .build()
            ).await()
            // Any code from 200 to 399 passes; anything else throws IllegalArgumentException out
            // of this call.
            require(response.code in 200..399) { "invalid response code" }
            DownloadBundle(playUrl, response.body?.bytes())
        }

    /**
     * Streams one URL to dir/fileName. The response is held in responseToClose so the catch can
     * close it if writing or the size check fails, then the error is rethrown to fail the caller.
     */
    private suspend fun downloadFile(playUrl: String, dir: String, fileName: String) =
        withContext(Dispatchers.IO) {
            var responseToClose: okhttp3.Response? = null
            try {
                //request with session cookie
                val response = downloadOkHttpClient.newCall(
                    Request.Builder()
                        .addHeader("cookie", sessionManager.cookie().orEmpty())
                        .cacheControl(CacheControl.FORCE_NETWORK)
                        .url(playUrl)
                        .build()
                ).await()
                responseToClose = response
                require(response.code in 200..399) { "invalid response code" }
                //create file
                val file = createFile(dir, fileName)
                //write file
                copyInputStreamToFile(file, response.body!!.byteStream())
                response.close()
                //check file size
                require(file.length() > 0) { "file size should not be 0" }
                response.close()
            } catch (t: Throwable) {
                // Only Exceptions are printed; Errors are rethrown without a trace.
                if (t is Exception) t.printStackTrace()
                responseToClose?.close()
                throw t
            }
        }

    /**
     * Saves in the order key, playlist, segments, reporting one step each. Example: 10 segments
     * give maxProgress 12; the key reports 1, the playlist 2, segment index 0 reports 3 and index
     * 9 reports 12.
     */
    internal suspend fun downloadHLS(
        m3u8: M3u8,
        dir: String,
        id: String,
        quality: String,
        setProgress: suspend (progress: Int, maxProgress: Int) -> Unit,
    ) {
        val before = System.currentTimeMillis()
        val maxProgress = m3u8.segments.size + 2
        //encryption key
        run {
            // A null key throws here before anything is saved. The key file takes the last path
            // segment of its URI, so ".../keys/abc.key" is saved as "abc.key".
            val encryptionKey = m3u8.encryptionKey!!
            val fileName = encryptionKey.toUri().lastPathSegment!!
            downloadFile(
                playUrl = encryptionKey,
                dir = dir,
                fileName = fileName,
            )
            setProgress(1, maxProgress)
        }
        //m3u8 file
        run {
            // The playlist is named from id and quality, with blank quality becoming SD, e.g. id
            // "123" and quality "" give "123-SD.m3u8".
            downloadFile(
                playUrl = m3u8.path,
                dir = dir,
                fileName = "$id-${quality.ifBlank { "SD" }}.m3u8",
            )
            setProgress(2, maxProgress)
        }
        //segment files
        m3u8.segments.forEachIndexed { index, segment ->
            val fileName = segment.toUri().lastPathSegment!!
            // Each segment keeps its URI's last path segment with ".post" appended.
            downloadFile(
                playUrl = segment,
                dir = dir,
                fileName = "$fileName.post"
            )
            setProgress(index + 3, maxProgress)
        }
        val after = System.currentTimeMillis()
        Log.e(TAG, "$dir spend=${after - before}ms")
    }

    /**
     * Saves the playlist as "<id>.m3u8", then segments named by position ("0.aac.post",
     * "1.aac.post", …), reporting progress after each segment, and finally writes the key text
     * itself to "<id>.key".
     */
    internal suspend fun downloadMTG(
        m3u8: M3u8,
        dir: String,
        id: String,
        setProgress: suspend (progress: Int, maxProgress: Int) -> Unit,
    ) {
        val before = System.currentTimeMillis()
        // m3u8 file
        val maxProgress = m3u8.segments.size + 1
        run {
            downloadFile(
                playUrl = m3u8.path,
                dir = dir,
                fileName = "$id.m3u8",
            )
        }
        // aac segment files
        m3u8.segments.forEachIndexed { index, segment ->
            downloadFile(
                playUrl = segment,
                dir = dir,
                fileName = "$index.aac.post",
            )
            setProgress(index + 3, maxProgress)
        }
        // contentKey
        withContext(Dispatchers.IO) {
            // The key file is written only when a key is given and the file is empty, so an
            // existing non-empty key is kept; runCatching swallows any write failure.
            if (!m3u8.encryptionKey.isNullOrBlank()) {
                runCatching {
                    val contentKeyFile = File(dir, "$id.key").also { it.createNewFile() }
                    if (contentKeyFile.length() <= 0) {
                        contentKeyFile.writeText(m3u8.encryptionKey)
                    }
                }
            }
        }
        val after = System.currentTimeMillis()
        Log.e(TAG, "$dir spend=${after - before}ms")
    }

    /**
     * Builds "<content folder>/<id>/<quality>/" with a trailing slash, e.g. id "A1" and blank
     * quality give ".../A1/SD/". The root depends on the SD card setting; any exception is sent to
     * Crashlytics and null is returned.
     */
    internal fun downloadPath(checkoutResponse: CheckoutResponse) =
        try {
            val root = applicationContext.contentFolder(Setting.isSDCard())
            val path = File(root, checkoutResponse.id).absolutePath
            "$path/${checkoutResponse.quality.ifBlank { "SD" }}/"
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            e.printStackTrace()
            null
        }

    /**
     * Failures in the download manager are printed and swallowed, so a progress report does not
     * abort the download.
     */
    internal fun downloadProgressUpdate(
        id: String,
        progress: Int,
        maxProgress: Int,
        quality: AudioQuality,
    ) {
        try {
            downloadManager.onDownloadProgressUpdate(
                id = id,
                count = progress,
                total = maxProgress,
                quality = quality.value,
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs fetchCheckout on the IO dispatcher and returns its result.
     */
    internal suspend fun checkout(download: Download): CheckoutResponse? = supervisorScope {
        withContext(Dispatchers.IO) {
            fetchCheckout(download)
        }
    }

    /**
     * The URL is kept with the bytes because the parsers pass it as the base URI of the playlist.
     */
    class DownloadBundle(val path: String, val byteArray: ByteArray?)

    /**
     * encryptionKey holds a key URI for HLS but the key text itself for MTG.
     */
    data class M3u8(
        val path: String,
        val segments: List<String>,
        val encryptionKey: String?
    )

    /**
     * Any parse failure, including null bytes, becomes a null playlist and ends in "unknown hls
     * playlist". A master playlist is followed through its first variant, which is downloaded and
     * parsed again until a media playlist is reached.
     */
    internal suspend fun parseHLSm3u8(bundle: DownloadBundle): M3u8 =
        withContext(Dispatchers.IO) {
            val parser = HlsPlaylistParser()
            val playlist = kotlin.runCatching {
                parser.parse(bundle.path.toUri(), ByteArrayInputStream(bundle.byteArray!!))
            }.getOrNull()
            when (playlist) {
                is HlsMultivariantPlaylist -> {
                    require(!playlist.variants.isNullOrEmpty()) { "hls master playlist missing variants" }
                    // follow the first variant and parse its media playlist
                    parseHLSm3u8(
                        bundle = downloadByteArray(playlist.variants[0].url.toString())
                    )
                }

                is HlsMediaPlaylist -> {
                    val segments = playlist.segments
                    // A media playlist with no segments throws IllegalArgumentException.
                    require(!segments.isNullOrEmpty())
                    // Only the first segment's key URI is kept, so downloadHLS fetches a single
                    // key.
                    M3u8(
                        path = bundle.path,
                        segments = segments.map {
                            it.url
                        },
                        encryptionKey = kotlin.runCatching { segments[0].fullSegmentEncryptionKeyUri }
                            .getOrNull()
                    )
                }

                else -> error("unknown hls playlist")
            }
        }

    /**
     * Parses the playlist and returns segments as full URLs, with contentKey passed through as the
     * key; anything other than a media playlist throws.
     */
    internal suspend fun parseMTGm3u8(bundle: DownloadBundle, contentKey: String?) =
        withContext(Dispatchers.Default) {
            kotlin.runCatching {
                HlsPlaylistParser()
                    .parse(
                        bundle.path.toUri(),
                        ByteArrayInputStream(bundle.byteArray!!)
                    )
            }.getOrNull().run {
                if (this is HlsMediaPlaylist) {
                    M3u8(
                        path = bundle.path,
                        segments = segments.map { segment ->
                            var url = segment.url
                            if (!url.startsWith("http")) {
                                url = url.replace("v.", "a.")
                                // This compares the segment's URL as written in the playlist,
                                // before the replace above.
                                if (segment.url.equals("main.a.aac")) {
                                    url = "main.m4s"
                                }
                                // The prefix is the playlist path up to, not including, its last
                                // slash.
                                url = "${bundle.path.substring(0, bundle.path.lastIndexOf("/"))}/$url"
                            }
                            url
                        },
                        encryptionKey = contentKey
                    )
                } else {
                    error("unknown mtg playlist")
                }
            }
        }

    /**
     * Wi-Fi always passes. Without Wi-Fi, cellular passes only when the Wi-Fi-only preference is
     * off, and a failed preference read counts as no network. Offline mode fails whatever the
     * connection. Every failure here, including errors from networkManager, is rethrown as
     * InvalidNetworkStatusException.
     */
    internal suspend fun requireNetworkStatus() {
        try {
            val isOfflineMode = networkManager.offlineMode.value
            val isWifi = networkManager.isConnectedToWifi().first()
            val isCellular = networkManager.isConnectedToCellular()
            val isNetworkAvailable = when {
                isWifi -> true
                else -> try {
                    val isWifiDownloadOnly = wifiDownloadOnly.flow.firstOrNull() ?: false
                    !isWifiDownloadOnly && isCellular
                } catch (e: Exception) {
                    false
                }
            }
            require(!isOfflineMode) { "network unavailable, isOfflineMode=$isOfflineMode" }
            require(isNetworkAvailable) { "network unavailable, isNetworkAvailable=$isNetworkAvailable" }
        } catch (e: Exception) {
            e.printStackTrace()
            throw InvalidNetworkStatusException()
        }
    }

    /**
     * A count of 9999 passes; 10000 or more throws DownloadLimitException.
     */
    internal fun requireNotOverLimit(currentDownloadCount: Int) {
        runCatching {
            Log.i(TAG, "current download count = $currentDownloadCount")
            require(currentDownloadCount < 10000) { "over download limit" }
        }.getOrElse {
            it.printStackTrace()
            throw DownloadLimitException()
        }
    }

    /**
     * Runs fetchMetadata on the IO dispatcher and returns its result.
     */
    internal suspend fun metadata(download: Download): ProductDetail = supervisorScope {
        withContext(Dispatchers.IO) {
            fetchMetadata(download)
        }
    }

    /**
     * Read by the notification; progress and maxProgress feed the progress bar.
     */
    data class DownloadInfo(
        val id: String? = null,
        val productName: String? = null,
        val artistName: String? = null,
        val quality: String? = null,
        val progress: Int = 0,
        val maxProgress: Int = 0
    ) {
        /**
         * Unknown or null quality falls back to "128 kbps", e.g. "HR" gives "Name - Artist (24
         * bit)".
         */
        override fun toString(): String {
            val quality = when (quality) {
                "LL" -> "16 bit"
                "HR" -> "24 bit"
                "HD" -> "320 kbps"
                else -> "128 kbps"
            }
            return "$productName - $artistName ($quality)"
        }
    }

    data class DownloadQueueInfo(
        val processed: Int = 0,
        val total: Int = 0,
    ) {
        override fun toString(): String {
            // Empty when there is no queue or every item is done; otherwise shows the 1-based
            // current item, e.g. processed 2 of 5 gives "(3/5)".
            return if (total == 0 || processed == total) String()
            else "(${processed + 1}/$total)"
        }
    }

    /**
     * Distinct types let callers tell failure causes apart by class; within this class only
     * InvalidNetworkStatusException and DownloadLimitException are thrown.
     */
    class SessionExpiryException : IllegalStateException("session expiry")
    class InvalidUserException : IllegalStateException("invalid user")
    class InvalidNetworkStatusException : IllegalStateException("invalid network status")
    class ConcurrentException : IllegalStateException("concurrent")
    class DownloadLimitException : IllegalStateException("download limit")
    class GenericException : IllegalStateException("generic error")
    class NoPendingItemException : IllegalStateException("no pending item")

    companion object {
        const val TAG = "DownloadWorker"
        /**
         * One fixed id means each new ForegroundInfo replaces the same notification.
         */
        const val NOTIFICATION_ID = 2133353224
        const val FALLBACK_QUALITY = "SD"
    }

    /**
     * The tag picks the body: "in-progress" shows item text and a determinate bar, "init" a
     * loading message, "prepare" item text with an indeterminate bar. Any other tag leaves only
     * the title, which ends with the queue position, e.g. "(3/5)".
     */
    internal fun createForegroundInfo(tag: String): ForegroundInfo {
        val title = applicationContext.getString(R.string.notification_download_message) + " " + downloadQueueInfo
        //Build the notification object with the data to be shown
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O on, and the channel must exist before the
            // notification uses it.
            createDownloadChannel(applicationContext)
        }

        // Ongoing, so the user cannot swipe it away while work runs.
        val notification = NotificationCompat.Builder(applicationContext, "moov_download_service")
            .setContentTitle(title)
            .setTicker(title)
            .setShowWhen(false)
            .setSmallIcon(R.drawable.ico_player_app_icon)
            .setOngoing(true)
        when (tag) {
            "in-progress" -> {
                notification.setStyle(NotificationCompat.BigTextStyle().bigText(downloadInfo.toString()))
                    .setProgress(
                        downloadInfo.maxProgress,
                        downloadInfo.progress,
                        false
                    )
            }

            "init" -> {
                val loading = applicationContext.getString(R.string.notification_download_message_loading)
                notification.setStyle(NotificationCompat.BigTextStyle().bigText(loading))
            }

            "prepare" -> {
                notification.setStyle(NotificationCompat.BigTextStyle().bigText(downloadInfo.toString()))
                    .setProgress(0, 0, true)
            }
        }
        val mNotification: Notification = notification.build()

        // From Android Q on, the foreground service type is declared as data sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ForegroundInfo(
                NOTIFICATION_ID,
                mNotification,
                FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            return ForegroundInfo(NOTIFICATION_ID, mNotification)
        }
    }
}
