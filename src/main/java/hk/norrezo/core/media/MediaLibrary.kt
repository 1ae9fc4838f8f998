/*
 * Routes a request for a MediaItem to one of thirteen injected providers, chosen by the "action"
 * query parameter of the item's mediaId, and returns the items and start position that provider
 * resolves. MediaLibrary implements MediaProvider itself, so callers get the same getItem contract
 * from it as from any single provider. search skips this routing and goes straight to the search
 * provider.
 */
package hk.norrezo.core.media

import android.net.Uri
import android.util.Log

import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession

import hk.norrezo.core.media.provider.MediaProvider
import hk.norrezo.core.media.provider.collection.CollectionProvider
import hk.norrezo.core.media.provider.collection.FavouriteAudioProvider
import hk.norrezo.core.media.provider.collection.FavouriteVideoProvider
import hk.norrezo.core.media.provider.collection.UserPlaylistProvider
import hk.norrezo.core.media.provider.common.DefaultProvider
import hk.norrezo.core.media.provider.common.OnboardingProvider
import hk.norrezo.core.media.provider.common.RatingProvider
import hk.norrezo.core.media.provider.common.RecentProvider
import hk.norrezo.core.media.provider.download.DownloadProvider
import hk.norrezo.core.media.provider.library.ModuleProvider
import hk.norrezo.core.media.provider.library.ProfileProvider
import hk.norrezo.core.media.provider.library.RadioProvider
import hk.norrezo.core.media.provider.search.SearchProvider

import javax.inject.Inject

/**
 * Keeps no state beyond the injected providers, so each call is routed on its own.
 */
@UnstableApi
class MediaLibrary @Inject constructor(
    private val defaultProvider: DefaultProvider,
    private val collectionProvider: CollectionProvider,
    private val favouriteAudioProvider: FavouriteAudioProvider,
    private val favouriteVideoProvider: FavouriteVideoProvider,
    private val userPlaylistProvider: UserPlaylistProvider,
    private val downloadProvider: DownloadProvider,
    private val profileProvider: ProfileProvider,
    private val radioProvider: RadioProvider,
    private val moduleProvider: ModuleProvider,
    private val onboardingProvider: OnboardingProvider,
    private val searchProvider: SearchProvider,
    private val ratingProvider: RatingProvider,
    private val recentProvider: RecentProvider
) : MediaProvider {

    companion object {
        /**
         * Tag for the routing logs written in getItem.
         */
        const val TAG = "MediaLibrary"
    }

    /**
     * Never reads the action parameter, so even a mediaId carrying action=module is resolved by
     * the search provider here.
     */
    suspend fun search(mediaItem: MediaItem): MediaSession.MediaItemsWithStartPosition {
        return searchProvider.getItem(mediaItem)
    }

    /**
     * The mediaId is parsed as a URI, so "x?action=radio" goes to radioProvider. A missing action
     * gives null and, like any unlisted value, reaches the else branch, which throws
     * IllegalStateException with a message such as "unknown action=null". Matching is exact and
     * case-sensitive.
     */
    override suspend fun getItem(mediaItem: MediaItem): MediaSession.MediaItemsWithStartPosition {
        // Pick the provider from the "action" query parameter of the media id
        val provider = when (Uri.parse(mediaItem.mediaId).getQueryParameter("action")) {
            "module" -> moduleProvider
            "favourite_audio" -> favouriteAudioProvider
            "favourite_video" -> favouriteVideoProvider
            "download" -> downloadProvider
            "radio" -> radioProvider
            "profile" -> profileProvider
            "user_playlist" -> userPlaylistProvider
            "collection" -> collectionProvider
            "rating" -> ratingProvider
            "recent" -> recentProvider
            "onboarding" -> onboardingProvider
            "search" -> searchProvider
            "default" -> defaultProvider

            else -> error("unknown action=${Uri.parse(mediaItem.mediaId).getQueryParameter("action")}")
        }
        Log.e(TAG, "provider=$provider")
        Log.v(TAG, "mediaId=${mediaItem.mediaId}")
        // The chosen provider's result is returned unchanged, and any exception it throws passes
        // through to the caller.
        return provider.getItem(mediaItem)
    }


}
