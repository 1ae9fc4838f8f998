/*
 * Implements IMusicProvider by putting together playlist loading, playback parameter selection,
 * checkout calls and bookmarking over the injected managers and sub-providers. fetchPlaylist sends
 * a media id to one sub-provider chosen by its "action" query parameter, then queues a background
 * job with the playlist's song ids. requestParams first rejects expired accounts, then picks
 * parameters by membership type: paid tiers may play a stored download, otherwise quality and
 * flags come from the "audio_config" preferences for the current network status. Lookup and
 * preference failures mostly fall back to defaults instead of throwing.
 */
package com.ralvolin.moov.music

import android.content.Context
import android.net.Uri
import com.ralvolin.moov.audio.IMusicProvider
import com.ralvolin.moov.audio.RequestParams
import com.ralvolin.moov.audio.model.Playlist
import com.ralvolin.moov.audio.provider.DownloadProvider
import com.ralvolin.moov.audio.provider.RadioProvider
import com.ralvolin.moov.audio.provider.StarSongProvider
import com.ralvolin.moov.audio.provider.StarVideoProvider
import com.ralvolin.moov.feature.collection.manager.BookmarkManager
import com.ralvolin.moov.feature.download.manager.DownloadManager
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.web.AccountExpiry
import com.ralvolin.moov.job.enqueueMoovWorker
import com.ralvolin.moov.music.provider.CacheProvider
import com.ralvolin.moov.music.provider.CollectionProvider
import com.ralvolin.moov.music.provider.MediaContentProvider
import com.ralvolin.moov.music.provider.ModuleProvider
import com.ralvolin.moov.music.provider.OnboardingProvider
import com.ralvolin.moov.music.provider.ProfileProvider
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.player.CheckoutAPI
import com.ralvolin.moov.network.api.player.model.CheckoutContent
import com.ralvolin.moov.network.model.Content
import hk.norrezo.core.common.base.MoovWorker
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MembershipType
import hk.norrezo.database.MoovDataBase
import hk.norrezo.loader.cache.MoovCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state of its own apart from the lazily opened preferences, so every call reads
 * the current session, network status and download records afresh.
 */
class MusicProvider(
    private val appContext: Context,
    private val networkManager: NetworkManager,
    private val sessionManager: SessionManager,
    private val moovDataBase: MoovDataBase,
    private val accountExpiry: AccountExpiry,
    private val bookmarkManager: BookmarkManager,
    private val downloadManager: DownloadManager,
    private val checkoutAPI: CheckoutAPI,
    private val contentProvider: MediaContentProvider,
    private val collectionProvider: CollectionProvider,
    private val starSongProvider: StarSongProvider,
    private val starVideoProvider: StarVideoProvider,
    private val downloadProvider: DownloadProvider,
    private val profileProvider: ProfileProvider,
    private val moduleProvider: ModuleProvider,
    private val radioProvider: RadioProvider,
    private val onboardingProvider: OnboardingProvider,
    private val cacheProvider: CacheProvider,
) : IMusicProvider {

    /**
     * 用於獲取 quality 以及 isStudioMaster, upsample 設定
     */
    private val audioConfig by lazy { appContext.getSharedPreferences("audio_config", Context.MODE_PRIVATE) }

    // 搵唔到 mapped PID 就沿用原本 id
    private suspend fun mappedId(mediaId: String) = withContext(Dispatchers.IO) {
        // A missing cache row or a blank mappedPID throws inside the try, so both cases and any
        // DAO failure fall back to the original id; for example, a row whose mappedPID is ""
        // returns mediaId unchanged.
        try {
            moovDataBase.contentCacheDao().byId(mediaId)
                ?.mappedPID?.takeIf { it.isNotBlank() }
                    ?: throw IllegalArgumentException("Failed requirement.")
        } catch (e: Exception) {
            e.printStackTrace()
            mediaId
        }
    }

    /**
     * Reads only the in-memory metadata cache and returns null on a miss; nothing is fetched here.
     */
    override fun cachedContent(contentId: String): Content? = MoovCache.getMetadata(contentId)

    /**
     * The quality int from params is turned into its AudioQuality string before the call, and the
     * stream type and the fourth flag are fixed, so only quality, upsample and studio-master vary
     * per request.
     */
    override suspend fun checkout(contentId: String, params: RequestParams): CheckoutContent {
        val call = checkoutAPI.call(
            contentId,
            AudioQuality.fromInt(params.quality).string,
            "stdhls",
            false,
            params.isUpSample,
            params.isStudioMaster,
        )
        return call.model
    }

    override suspend fun fetchPlaylist(mediaId: String): Playlist {
        val uri = Uri.parse(mediaId)
        // The whole mediaId is still passed to the chosen provider, so each provider parses its
        // own parameters; a missing or unrecognised action throws IllegalStateException before any
        // worker is queued.
        val playlist = when (uri.getQueryParameter("action")) {
            "collection" -> collectionProvider.fetch(mediaId)
            "module" -> moduleProvider.fetch(mediaId)
            "on_boarding" -> onboardingProvider.fetch(mediaId)
            "profile" -> profileProvider.fetch(mediaId)
            "song" -> contentProvider.fetch(mediaId)
            "download_song" -> downloadProvider.fetch(mediaId)
            "cache" -> cacheProvider.fetch(mediaId)
            "radio" -> radioProvider.fetch(mediaId)
            "star_video" -> starVideoProvider.fetch(mediaId)
            "star_song" -> starSongProvider.fetch(mediaId)
            else -> error("unknown action")
        }

        // An item whose mediaId is null throws from !! and is dropped, so a list of three items
        // with one null id yields two ids for the backup job.
        val songIds = playlist.list.mapNotNull {
            try {
                it.description.mediaId!!
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // Queued only after a successful fetch, and the playlist is returned whether or not the
        // ids list is empty.
        appContext.enqueueMoovWorker(MoovWorker.BackupMemoryCache(songIds))

        return playlist
    }

    /**
     * Returns the same injected database instance, not a copy.
     */
    override fun moovDatabase() = moovDataBase

    override suspend fun requestParams(mediaId: String, contentId: String): RequestParams {
        /**
         * 套用權限邏輯
         *
         * 取決帳號 membership type
         * Free             -> 預設場次
         * FreeTrial16Bit   -> 優惠場次
         * FreeTrial24Bit   -> 優惠場次
         * MoovGreen        -> 優惠場次
         * MoovBlack        -> 優惠場次
         * 其他             -> ERROR_ZERO_MEMBER
         *
         * 預設場次
         * 網絡/畫質 -> settings (預設 SD)
         *
         * 優惠場次
         * 已下載完成 -> 播放下載檔案
         * 但如果下載咗 Hi-Res 而家冇 24bit 權限 -> settings
         *
         */
        if (accountExpiry.check()) {
            // The expiry check runs before the membership switch, so an expired account fails with
            // this IllegalArgumentException whatever its tier.
            throw IllegalArgumentException("ERROR_ACCOUNT_EXPIRY")
        }

        return when (sessionManager.user.moovMembershipType) {
            MembershipType.Free -> {
                // A network status of 2 selects the "_WIFI" quality key; any other value,
                // including unknown states, falls to the mobile-data key, and both default to SD
                // when unset.
                if (networkManager.getNetworkStatus() == 2) {
                    RequestParams(
                        id = mediaId,
                        contentId = contentId,
                        quality = audioConfig.getInt("QUALITY_WIFI", AudioQuality.SD.value),
                        isPlaySecurity = false
                    )
                } else {
                    RequestParams(
                        id = mediaId,
                        contentId = contentId,
                        quality = audioConfig.getInt("QUALITY_MOBILE_DATA", AudioQuality.SD.value),
                        isPlaySecurity = false
                    )
                }
            }
            MembershipType.FreeTrial16Bit,
            MembershipType.FreeTrial24Bit,
            MembershipType.MoovBlack,
            MembershipType.MoovGreen -> {
                // The download record is keyed by type "ADO" and the raw contentId, not the mapped
                // id.
                val download = withContext(Dispatchers.IO) {
                    downloadManager.getDownload(Key("ADO", contentId))
                }

                val isPro = sessionManager.isAllow24BitPlayback()
                // With no download, quality compares against null, so isHires is false and no
                // downgrade is forced.
                val isHires = download?.quality == AudioQuality.HR.value

                // 已下載 Hi-Res 但冇 24bit 播放權限, 改用網絡播放
                val hiFiDowngrade = isHires && !isPro
                // Example: a download stored at HR quality for a user without 24-bit permission
                // gives hiFiDowngrade true, canPlay false, and the network branch below is used
                // even though the file exists.
                val canPlay = !(hiFiDowngrade)

                // Only a download whose status equals 2 is played locally; any other status goes
                // to network playback.
                if (download != null && download.status == 2 && canPlay) {
                    val mappedContentId = mappedId(contentId)
                    // replace swaps every occurrence of contentId inside mediaId; if no mapping
                    // exists mappedId returns contentId and playId equals mediaId.
                    val playId = mediaId.replace(contentId, mappedContentId)
                    // Quality comes from the download's currentQuality rather than preferences,
                    // and the nullable upsample and studio-master fields count as false unless
                    // exactly true.
                    RequestParams(
                        id = playId,
                        contentId = mappedContentId,
                        quality = download.currentQuality,
                        isPlaySecurity = true,
                        isUpSample = download.isUpSample == true,
                        isStudioMaster = download.isStudioMaster == true,
                        bitDepth = download.bitDepth,
                        sampRate = download.sampleRate,
                        bitRate = download.bitRate,
                        fileFormat = download.fileFormat,
                        audioBitDepth = download.desc,
                        fileSize = download.fileSize
                    )
                } else {
                    // Unlike the Free branch, paid tiers also read upsample and studio-master
                    // preferences, each defaulting to true when never set.
                    if (networkManager.getNetworkStatus() == 2) {
                        RequestParams(
                            id = mediaId,
                            contentId = contentId,
                            quality = audioConfig.getInt("QUALITY_WIFI", AudioQuality.SD.value),
                            isPlaySecurity = false,
                            isUpSample = audioConfig.getBoolean("PREFER_UP_SAMPLE_WIFI", true),
                            isStudioMaster = audioConfig.getBoolean(
                                "PREFER_STUDIO_MASTER_WIFI",
                                true
                            )
                        )
                    } else {
                        RequestParams(
                            id = mediaId,
                            contentId = contentId,
                            quality = audioConfig.getInt(
                                "QUALITY_MOBILE_DATA",
                                AudioQuality.SD.value
                            ),
                            isPlaySecurity = false,
                            isUpSample = audioConfig.getBoolean(
                                "PREFER_UP_SAMPLE_MOBILE_NETWORK",
                                true
                            ),
                            isStudioMaster = audioConfig.getBoolean(
                                "PREFER_STUDIO_MASTER_MOBILE_NETWORK",
                                true
                            )
                        )
                    }
                }
            }
            // Zero and every other tier both throw IllegalStateException, a different exception
            // type from the expiry error above.
            MembershipType.Zero -> error("ERROR_ZERO_MEMBER")
            else -> error("ERROR_ZERO_MEMBER")
        }
    }

    override suspend fun setFavorite(contentId: String, favorite: Boolean) {
        try {
            // Bookmarks use the same "ADO" type as the download lookup.
            if (favorite) bookmarkManager.bookmark("ADO", contentId) else bookmarkManager.unBookmark("ADO", contentId)
        } catch (e: Exception) {
            // Failures are only printed, so the caller cannot tell whether the bookmark change
            // took effect.
            e.printStackTrace()
        }
    }
}
