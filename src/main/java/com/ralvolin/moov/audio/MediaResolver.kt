package com.ralvolin.moov.audio

import android.net.Uri
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSpec
import com.ralvolin.moov.network.NetworkManager
import hk.norrezo.core.api.model.checkout
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.audio.MobileStreamingPreferStudioMaster
import hk.norrezo.core.data.preferences.model.audio.MobileStreamingPreferUpSample
import hk.norrezo.core.data.preferences.model.audio.MobileStreamingQualityPreference
import hk.norrezo.core.data.preferences.model.audio.WifiStreamingPreferStudioMaster
import hk.norrezo.core.data.preferences.model.audio.WifiStreamingPreferUpSample
import hk.norrezo.core.data.preferences.model.audio.WifiStreamingQualityPreference
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.PlayerParams
import hk.norrezo.database.MoovDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * Turns queue items into something the player can load. An item (media id = product id) becomes
 * an HLS entry `moov://play?id=<id>&type=<ADO|VDO>`; when that entry is opened, a downloaded item is
 * pointed at its files (local_16bit / local_24bit / local schemes) and any other item is checked
 * out with the streaming quality the user prefers for the current network, giving the stream
 * address (http_16bit / http_24bit for lossless, the plain address for AAC). A refused checkout
 * throws CheckoutException with the server's result code. Segment and key requests of a playlist
 * are tagged with the entry they belong to.
 */
@UnstableApi
class MediaResolver(
    private val networkManager: NetworkManager,
    private val okHttpClient: OkHttpClient,
    private val sessionManager: SessionManagerProvider,
    private val clientInfo: ClientInfo,
    private val moovDataBase: MoovDataBase,
    private val productRepository: ProductRepository,
    private val preferencesRepository: PreferencesRepository,
) : IResolver {

    companion object {
        const val TAG = "MediaResolver"
        const val SCHEME = "moov"
        private const val TYPE_AUDIO = "ADO"
        private const val TYPE_VIDEO = "VDO"
        /**
         * Only a download row with this status plays from local files. A row with any other status
         * is streamed instead.
         */
        private const val STATUS_DOWNLOADED = 2
        private const val ACTION_STREAM = "stream"

        fun entryUri(id: String, video: Boolean = false): Uri = Uri.Builder()
            .scheme(SCHEME)
            .authority("play")
            .appendQueryParameter("id", id)
            .appendQueryParameter("type", if (video) TYPE_VIDEO else TYPE_AUDIO)
            .build()
    }

    /**
     * These are lazy, so the preference wrappers are first built for the first streamed entry,
     * never for downloads or at construction.
     */
    private val wifiQuality by lazy { WifiStreamingQualityPreference(preferencesRepository) }
    private val mobileQuality by lazy { MobileStreamingQualityPreference(preferencesRepository) }
    private val preferStudioMaster by lazy {
        WifiStreamingPreferStudioMaster(preferencesRepository) to MobileStreamingPreferStudioMaster(preferencesRepository)
    }
    private val preferUpSample by lazy {
        WifiStreamingPreferUpSample(preferencesRepository) to MobileStreamingPreferUpSample(preferencesRepository)
    }

    /**
     * The entry opened last: the playlist's segments and keys don't name their item, so they take
     * it from here.
     */
    @Volatile
    private var current: CustomDataSpec? = null

    /**
     * Setting the M3U8 mime type makes the player load the moov entry as an HLS playlist, which
     * resolveDataSpec then maps to a real address.
     */
    override suspend fun resolveMediaItem(mediaItem: MediaItem): MediaItem {
        // An item that already has a web address plays as it is.
        if (mediaItem.localConfiguration?.uri?.scheme == "https") return mediaItem
        val video = mediaItem.mediaMetadata.mediaType == MediaMetadata.MEDIA_TYPE_VIDEO
        return mediaItem.buildUpon()
            .setUri(entryUri(mediaItem.mediaId, video))
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .build()
    }

    /**
     * This sees every request the player makes: first the moov entry, then segments under the
     * http_16bit, http_24bit, local_16bit or local_24bit schemes, and finally AAC segments and
     * keys under any other scheme.
     */
    override suspend fun resolveDataSpec(dataSpec: DataSpec, listener: RequestParamsListener): DataSpec {
        val uri = dataSpec.uri
        return when (uri.scheme) {
            SCHEME -> resolveEntry(dataSpec, listener)
            "http_16bit", "http_24bit" -> {
                // A segment takes its id, key and quality from the last opened entry, and its own
                // id or key query value wins when present. If no entry has been opened yet, it
                // fails with IllegalArgumentException.
                val spec = requireNotNull(current) { "segment without entry" }
                dataSpec.withCustomData(
                    spec.copy(
                        id = uri.getQueryParameter("id") ?: spec.id,
                        key = uri.getQueryParameter("key") ?: spec.key,
                        type = CustomDataSpec.Type.Segment()
                    )
                )
            }
            "local_16bit", "local_24bit" -> {
                // "<pid>-LL-<index>.flac" (or -HR-) as the local playlists write them
                val name = uri.toString().substringAfter("://")
                val index = name.substringAfterLast("-").substringBefore(".").toInt()
                val spec = requireNotNull(current) { "segment without entry" }
                dataSpec.withCustomData(spec.copy(type = CustomDataSpec.Type.Segment(index)))
            }
            else -> {
                // Segments and keys of an AAC playlist keep their own addresses.
                val spec = current ?: return dataSpec
                // A request that comes before any entry is returned untouched. One whose last path
                // segment ends in .key is tagged as a key, and anything else as a segment.
                val type = if (uri.lastPathSegment?.endsWith(".key") == true) {
                    CustomDataSpec.Type.Key
                } else {
                    CustomDataSpec.Type.Segment()
                }
                dataSpec.withCustomData(spec.copy(type = type))
            }
        }
    }

    private suspend fun resolveEntry(dataSpec: DataSpec, listener: RequestParamsListener): DataSpec {
        val uri = dataSpec.uri
        // An entry without an id fails with IllegalArgumentException, before anything is looked
        // up.
        val id = requireNotNull(uri.getQueryParameter("id")) { "missing id" }
        if (uri.getQueryParameter("type") == TYPE_VIDEO) {
            listener.onRequiredVideoView()
        }
        // Product details only fill in the titles, so a failed or empty lookup leaves them empty
        // instead of stopping playback.
        val product = try {
            productRepository.item(id).firstOrNull()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val mappedId = mappedId(id)
        val download = downloaded(id)

        val spec: CustomDataSpec
        val resolvedUri: Uri
        val params: PlayerParams
        if (download != null) {
            // An unknown stored quality falls back to SD here, whereas the streaming branch below
            // falls back to HD.
            val quality = AudioQuality.fromInt(download.quality, AudioQuality.SD)
            spec = CustomDataSpec(id, mappedId, quality, "", true, CustomDataSpec.Type.M3u8)
            val scheme = when (quality) {
                AudioQuality.LL, AudioQuality.LA -> "local_16bit"
                AudioQuality.HR -> "local_24bit"
                else -> "local"
            }
            resolvedUri = Uri.parse("$scheme://$id/$id.m3u8")
            params = PlayerParams(
                mediaId = id,
                contentId = id,
                title = product?.title.orEmpty(),
                albumName = product?.albumTitle.orEmpty(),
                artistName = product?.artistName.orEmpty(),
                quality = quality,
                download = true,
                isUpSample = download.isUpSample ?: false,
                isStudioMaster = download.isStudioMaster ?: false,
                fileMetadata = PlayerParams.FileMetadata(
                    bitDepth = download.bitDepth ?: 0,
                    sampleRate = download.sampleRate,
                    bitRate = download.bitRate,
                    fileFormat = download.fileFormat,
                    description = download.desc,
                    fileSize = download.fileSize,
                ),
            )
        } else {
            // If the network check fails, it counts as mobile, so the mobile preferences apply.
            val wifi = try {
                networkManager.isConnectedToWifi().first()
            } catch (e: Exception) {
                false
            }
            val quality = AudioQuality.fromInt(
                (if (wifi) wifiQuality.flow else mobileQuality.flow).first(),
                AudioQuality.HD
            )
            val isStudioMaster = (if (wifi) preferStudioMaster.first else preferStudioMaster.second).flow.first()
            val isUpSample = (if (wifi) preferUpSample.first else preferUpSample.second).flow.first()
            // A null response throws CheckoutException(-1), and a non-zero result code throws with
            // the server's code and messages. Either way, current and the listeners stay
            // unchanged.
            val response = okHttpClient.checkout(
                sessionManager = sessionManager,
                clientInfo = clientInfo,
                id = id,
                quality = quality.string,
                action = ACTION_STREAM,
                isUpSample = isUpSample,
                isStudioMaster = isStudioMaster,
            ) ?: throw CheckoutException(-1)
            if (response.resultCode != 0) {
                throw CheckoutException(response.resultCode, response.messages)
            }
            // The spec and the address follow the quality the server granted, which may differ
            // from the requested one.
            val checkedOutQuality = AudioQuality.parse(response.quality)
            spec = CustomDataSpec(id, mappedId, checkedOutQuality, response.contentKey, false, CustomDataSpec.Type.M3u8)
            resolvedUri = when (checkedOutQuality) {
                AudioQuality.LL, AudioQuality.LA -> Uri.parse("http_16bit://play?id=$id&url=${Uri.encode(response.url)}")
                AudioQuality.HR -> Uri.parse("http_24bit://play?id=$id&url=${Uri.encode(response.url)}")
                else -> Uri.parse(response.url)
            }
            params = PlayerParams(
                mediaId = id,
                contentId = id,
                title = product?.title.orEmpty(),
                albumName = product?.albumTitle.orEmpty(),
                artistName = product?.artistName.orEmpty(),
                quality = checkedOutQuality,
                download = false,
                isUpSample = response.isUpSample,
                isStudioMaster = response.isStudioMaster,
                fileMetadata = PlayerParams.FileMetadata(
                    bitDepth = response.bitDepth,
                    sampleRate = response.sampleRate,
                    bitRate = response.bitRate,
                    fileFormat = response.fileFormat,
                    description = response.description,
                    fileSize = response.fileSize,
                ),
            )
        }
        // current is set before the listeners hear of the entry, so the segment requests that
        // follow find it. The listeners get the player params first and the resolved spec second.
        current = spec
        val resolved = dataSpec.buildUpon().setUri(resolvedUri).setCustomData(spec).build()
        Log.i(TAG, "entry $id -> $resolved ($spec)")
        listener.onChanged(params)
        listener.onChanged(resolved)
        return resolved
    }

    /**
     * The id the files of a re-released product were downloaded under; the product's own id when
     * there is none.
     */
    private suspend fun mappedId(id: String): String? = withContext(Dispatchers.IO) {
        // This returns null, not the id, when there is no row, when the mapped id is blank, or
        // when the lookup throws.
        try {
            moovDataBase.contentCacheDao().byId(id)?.mappedPID?.takeIf { it.isNotBlank() }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private suspend fun downloaded(id: String) = withContext(Dispatchers.IO) {
        try {
            // Only ADO download rows are looked up, even for a video entry. A lookup error gives
            // null, so the item is streamed.
            moovDataBase.downloadDao().get(TYPE_AUDIO, id)?.takeIf { it.status == STATUS_DOWNLOADED }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun DataSpec.withCustomData(spec: CustomDataSpec): DataSpec = buildUpon().setCustomData(spec).build()
}
