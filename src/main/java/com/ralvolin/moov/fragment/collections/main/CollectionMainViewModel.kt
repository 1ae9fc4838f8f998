/*
 * Exposes the collection screen's data as LiveData objects, one per section, each of which loads
 * when it gains an active observer. Most of them extend CollectionLiveData: onActive first runs
 * load() and then registers a shared ContentObserver on one or more provider URIs, so each later
 * provider change runs load() again. Each load cancels the previous subscription before it starts
 * a new one, and onInactive cancels the pending load and drops the observer. The banner works
 * differently: it makes one API call per activation and is not refreshed by provider changes.
 */
package com.ralvolin.moov.fragment.collections.main

import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.support.v4.util.Pair
import com.ralvolin.moov.App
import com.ralvolin.moov.AppHolder
import com.ralvolin.moov.common.utils.LanguageConfig
import com.ralvolin.moov.core.holder.model.CollectionVM
import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.fragment.collections.CollectionHelper
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.tutorial.TutorialManager
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.menu.BannerAPI
import com.ralvolin.moov.network.api.menu.model.Banner
import javax.inject.Inject
import javax.inject.Named
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2
import rx.schedulers.Schedulers

class CollectionMainViewModel @Inject constructor(
    app: App,
    private val appHolder: AppHolder,
    @Named("is_tablet")
    isTablet: Boolean,
    val landingConfig: LanguageConfig,
    tutorialManager: TutorialManager,
    networkManager: NetworkManager,
    private val collectionHelper: CollectionHelper,
    private val downloadManager: DownloadManager,
    private val bannerAPI: BannerAPI
) : AndroidViewModel(app) {

    val starSongs = StarSongLiveData()
    val starVideos = StarVideoLiveData()
    val albums = AlbumLiveData()
    val concerts = ConcertLiveData()
    val artists = ArtistLiveData()
    val playlists = PlaylistLiveData()
    val download = DownloadLiveData()
    val banner = BannerLiveData()

    /**
     * The tablet flag only affects the grid count: a tablet gets 8 and anything else gets 6, while
     * lists always get 5.
     */
    val listDisplayCount: Int = 5
    val gridDisplayCount: Int =
        if (isTablet) 8 else 6

    /**
     * Both values are read once, when the view model is constructed, so later changes do not show
     * up here.
     */
    val shouldShowTutorial: Boolean = tutorialManager.isReady(0)
    val isOfflineMode = networkManager.isOfflineMode

    inner class StarSongLiveData : CollectionLiveData<List<ContentVM>>() {

        override fun onActive() {
            super.onActive()
            val starSongURI = Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_SONGS")
            registerContentObserver(starSongURI)
        }

        override fun load() {
            // Cancelling the earlier subscription first means that, during a burst of change
            // notifications, only the latest load can post a value.
            loadSub?.unsubscribe()
            loadSub = collectionHelper.loadSong()
                .subscribe({ postValue(it) }, { it.printStackTrace() })
        }
    }

    inner class StarVideoLiveData : CollectionLiveData<List<ContentVM>>() {

        override fun onActive() {
            super.onActive()
            val starVideoURI = Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_VIDEO")
            registerContentObserver(starVideoURI)
        }

        override fun load() {
            loadSub?.unsubscribe()
            loadSub = collectionHelper.loadVideo()
                .subscribe({ postValue(it) }, { it.printStackTrace() })
        }
    }

    /**
     * Album, concert and artist data all watch the same BOOKMARK URI and differ only in the type
     * code passed to loadBookmark, so any bookmark change reloads all three.
     */
    inner class AlbumLiveData : CollectionLiveData<List<CollectionVM>>() {

        override fun onActive() {
            super.onActive()
            val bookmarkURI = Uri.parse("content://com.obmemex.moovnext.database.provider/BOOKMARK")
            registerContentObserver(bookmarkURI)
        }

        override fun load() {
            loadSub?.unsubscribe()
            loadSub = collectionHelper.loadBookmark("PAB")
                .subscribe({ postValue(it) }, { it.printStackTrace() })
        }
    }

    inner class ConcertLiveData : CollectionLiveData<List<CollectionVM>>() {

        override fun onActive() {
            super.onActive()
            val bookmarkURI = Uri.parse("content://com.obmemex.moovnext.database.provider/BOOKMARK")
            registerContentObserver(bookmarkURI)
        }

        override fun load() {
            loadSub?.unsubscribe()
            loadSub = collectionHelper.loadBookmark("PCO")
                .subscribe({ postValue(it) }, { it.printStackTrace() })
        }
    }

    inner class ArtistLiveData : CollectionLiveData<List<CollectionVM>>() {

        override fun onActive() {
            super.onActive()
            val bookmarkURI = Uri.parse("content://com.obmemex.moovnext.database.provider/BOOKMARK")
            registerContentObserver(bookmarkURI)
        }

        override fun load() {
            loadSub?.unsubscribe()
            loadSub = collectionHelper.loadBookmark("PAT")
                .subscribe({ postValue(it) }, { it.printStackTrace() })
        }
    }

    inner class PlaylistLiveData : CollectionLiveData<List<CollectionVM>>() {

        override fun onActive() {
            super.onActive()
            val bookmarkURI = Uri.parse("content://com.obmemex.moovnext.database.provider/BOOKMARK")
            registerContentObserver(bookmarkURI)
            val myPlaylistURI = Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST")
            registerContentObserver(myPlaylistURI)
        }

        override fun load() {
            val user = collectionHelper.loadUserPlaylist()
            val bookmark = collectionHelper.loadBookmark("MY_PLAYLIST")
            loadSub?.unsubscribe()
            // Zip combines the first emission of each source and puts the user's own playlists
            // before the bookmarked ones; no value is posted until both sources have emitted.
            loadSub = Observable.zip(user, bookmark, Func2 { userPlaylists, bookmarkedPlaylists ->
                ArrayList<CollectionVM>().also {
                    it.addAll(userPlaylists)
                    it.addAll(bookmarkedPlaylists)
                }
            })
                .subscribe({ postValue(it) }, { it.printStackTrace() })
        }
    }

    /**
     * Posts a pair of (pending count, downloaded count).
     */
    inner class DownloadLiveData : CollectionLiveData<Pair<Int, Int>>() {

        override fun onActive() {
            super.onActive()
            val downloadContentURI = Uri.parse("content://com.obmemex.moovnext.database.provider/DOWNLOAD_CONTENT")
            registerContentObserver(downloadContentURI)
            // new download item enqueue
            val singleDownloadQueueURI = Uri.parse("content://com.obmemex.moovnext.database.provider/SINGLE_DOWNLOAD_QUEUE")
            registerContentObserver(singleDownloadQueueURI)
        }

        override fun load() {
            loadSub?.unsubscribe()
            // A null count becomes 0. For example, a null pending count and 3 downloaded items
            // post Pair(0, 3).
            loadSub = Observable.zip(downloadManager.pendingItemsCount, downloadManager.downloadedCount,
                Func2 { count1: Int?, count2: Int? -> Pair(count1 ?: 0, count2 ?: 0) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ postValue(it) }, { it.printStackTrace() })
        }
    }

    /**
     * Calls the API on each activation and posts the result only when it has a non-empty Chinese
     * image URL. Otherwise the previous value, if any, stays in place.
     */
    inner class BannerLiveData : LiveData<Banner>() {

        override fun onActive() {
            super.onActive()
            bannerAPI.call(appHolder.validateClient.annualChartBannerId, "")
                .subscribe({ banner ->
                    if (!banner.chiBannerImageUrl.isNullOrEmpty()) {
                        postValue(banner)
                    }
                }, { it.printStackTrace() })
        }
    }

    /**
     * The base for the provider-backed sections. Subclasses override onActive and call super
     * first, so the initial load starts before their URIs are registered.
     */
    abstract inner class CollectionLiveData<T> : LiveData<T>() {

        /**
         * A single observer instance is shared across every URI this LiveData registers, so one
         * change on any of those URIs triggers one reload.
         */
        var contentObserver: ContentObserver? = null
        var loadSub: Subscription? = null

        override fun onActive() {
            super.onActive()
            load()
        }

        /**
         * Clearing the field means the next activation builds a new observer rather than reusing
         * the one that was just unregistered.
         */
        override fun onInactive() {
            unregisterContentObserver()
            contentObserver = null
            loadSub?.unsubscribe()
            super.onInactive()
        }

        /**
         * The observer's Handler is created on the calling thread. LiveData calls onActive on the
         * main thread, so onChange, and therefore load, also runs there. Passing true for
         * notifyForDescendants means changes to child URIs under the given path are reported as
         * well.
         */
        fun registerContentObserver(uri: Uri) {
            if (contentObserver == null) {
                contentObserver = object : ContentObserver(Handler()) {
                    override fun onChange(selfChange: Boolean) {
                        load()
                    }
                }
            }
            contentObserver?.run {
                getApplication<App>().contentResolver.registerContentObserver(uri, true, this)
            }
        }

        /**
         * Unregistering the shared observer removes it from every URI it was registered on in one
         * call.
         */
        private fun unregisterContentObserver() {
            contentObserver?.run {
                getApplication<App>().contentResolver.unregisterContentObserver(this)
            }
        }

        /**
         * Implementations must store their subscription in loadSub so that it can be cancelled on
         * reload and on deactivation.
         */
        abstract fun load()
    }
}
