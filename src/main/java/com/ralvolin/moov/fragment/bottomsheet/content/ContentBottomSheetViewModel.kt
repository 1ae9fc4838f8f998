/*
 * Backs a bottom sheet of actions for one content item. `init` copies the fragment arguments into
 * plain fields and posts the content id. `ContentLiveData` is built on that id and loads the
 * content, its bookmark state, its download state and a palette colour through Rx subscriptions,
 * all held in one composite that is cleared when the LiveData goes inactive. `title`, `subtitle`
 * and `imagePath` are mapped from that metadata, and `ListLiveData` rebuilds the action list each
 * time the favourite or download state changes. `init` has to run before the list is built,
 * because `build` reads `refType`, `isShowBookmark`, `isOffair` and `userPlaylistId` at that
 * moment.
 */
package com.ralvolin.moov.fragment.bottomsheet.content

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ALBUM
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ARTIST
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_TITLE
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.App
import com.ralvolin.moov.audio.model.MetadataLiveData
import com.ralvolin.moov.base.utils.GradientBackground
import com.ralvolin.moov.core.utils.DataBase
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.fragment.bottomsheet.ActionItemVM
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.ga.GA_Social
import com.ralvolin.moov.music.MusicHelper
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.share.ShortenUrlAPI
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.utils.SingleLiveEvent
import com.ralvolin.moov.utils.picasso.PicassoUtil
import hk.norrezo.share.toShare
import javax.inject.Inject
import kotlinx.coroutines.launch
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class ContentBottomSheetViewModel @Inject constructor(
    app: App,
    private val networkManager: NetworkManager,
    private val contentProvider: MediaContentProvider,
    private val bookmarkManager: BookmarkManager,
    private val downloadManager: DownloadManager,
    private val shortenUrlAPI: ShortenUrlAPI
) : AndroidViewModel(app) {

    /**
     * Filled by `init` through `postValue`, so the value arrives later on the main thread; until
     * then `star` and `unStar` do nothing.
     */
    val contentId = MutableLiveData<String>()
    val metadata = ContentLiveData()

    val list = ListLiveData()
    val title: LiveData<String> = metadata.map {
        // A missing title key gives an empty string rather than null.
        it.getString(METADATA_KEY_TITLE) ?: ""
    }
    val subtitle: LiveData<String> = metadata.map {
        Text.subtitle(it.getString(METADATA_KEY_ARTIST), it.getString(METADATA_KEY_ALBUM))
    }
    val imagePath = metadata.map {
        // check metadata provided image first, if not provided, use thumbnail
        var imagePath = it.getString("com.ralvolin.moov.metadata.IMAGE")
        // `isEmpty` treats null and "" alike, so an image key that is present but blank also falls
        // back to the thumbnail; if both are missing the result is "".
        if (TextUtils.isEmpty(imagePath)) {
            imagePath = it.getString("com.ralvolin.moov.metadata.THUMBNAIL") ?: ""
        }
        imagePath
    }
    val isFavorite = metadata.isFavorite()
    val isDownload = metadata.isDownload()
    val color = metadata.getColor()

    /**
     * These are plain fields, not LiveData, so changing them after a build does not rebuild the
     * list; they only matter at the next `build`.
     */
    var refType: String = ""
    var isShowBookmark = false
    var isOffair = false
    var userPlaylistId: Int = -1

    val dismissEvent = SingleLiveEvent<Boolean>()

    /**
     * These getters read the current metadata snapshot and return "" until content has loaded,
     * which `build` treats as absent.
     */
    fun getArtistId() = metadata.value?.getString("com.ralvolin.moov.metadata.ARTIST_ID") ?: ""
    fun getAlbumId() = metadata.value?.getString("com.ralvolin.moov.metadata.ALBUM_ID") ?: ""
    fun getAlbumTitle() = metadata.value?.getString("com.ralvolin.moov.metadata.ALBUM_TITLE") ?: ""

    /**
     * With a null bundle every field keeps its default, and `refType` stays "", so `build` matches
     * neither branch and posts an empty list; a bundle without the ref-type key gives "ADO".
     */
    fun init(args: Bundle?) {
        args?.let {
            refType = it.getString("KEY_ARGS_REF_TYPE") ?: "ADO"
            isShowBookmark = it.getBoolean("KEY_ARGS_IS_SHOW_BOOKMARK")
            isOffair = it.getBoolean("KEY_ARGS_OFFAIR")
            userPlaylistId = it.getInt("KEY_ARGS_USER_PLAYLIST", -1)
            contentId.postValue(args.getString("KEY_ARGS_CONTENT_ID") ?: "")
        }
    }

    // --------------------------------------
    // general fuction
    // --------------------------------------
    fun star() {
        // The result is only logged and failures are printed; the sheet's favourite state changes
        // only through `listenFavoriteEvent` or `updateFavorite`.
        contentId.value?.let {
            bookmarkManager.bookmark(refType, it)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Log.i(TAG, "star success")
                }) { throwable -> throwable.printStackTrace() }
        }
    }

    fun unStar() {
        contentId.value?.let {
            bookmarkManager.unBookmark(refType, it)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Log.i(TAG, "unStar success")
                }) { throwable -> throwable.printStackTrace() }
        }
    }

    fun deleteFromPlaylist() {
        // Deletes the row whose `_id` equals `userPlaylistId`; the action that leads here is only
        // listed when that id is not -1.
        DataBase.delete(
            getApplication(),
            Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST_ITEM"),
            "_id=?",
            arrayOf(userPlaylistId.toString())
        )
            .subscribeOn(Schedulers.io())
            .subscribe({
                Log.i(TAG, "remove from playlist")
            }) { throwable -> throwable.printStackTrace() }
    }

    // --------------------------------------
    // share fuction
    // --------------------------------------
    fun share() {
        // `dismissEvent` is posted in every case: when `content` is still null (nothing is
        // shared), when sharing throws, and after a normal start.
        viewModelScope.launch {
            val app = getApplication<App>()
            try {
                metadata.content?.let {
                    app.startActivity(it.toShare(app.applicationContext, shortenUrlAPI).toIntent())
                    // The analytics label uses `title.value`, which a mapped LiveData only keeps
                    // current while `title` has an active observer.
                    if (it.isVideo())
                        GA_Social("share_video", "VDO | ${title.value}")

                    else
                        GA_Social("share_song", "ADO | ${title.value}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dismissEvent.postValue(true)
        }
    }

    // --------------------------------------
    // support class
    // --------------------------------------
    inner class ContentLiveData : MetadataLiveData<String>(contentId) {

        /**
         * Set in `buildMetadataCompat` on the io thread once a fetch succeeds, and read by
         * `share`; it stays null until the first fetch completes.
         */
        var content: Content? = null
        /**
         * Each `*Sub` field keeps the latest subscription of its kind. A new request removes the
         * previous one, and `remove` also unsubscribes it, so a slower earlier result cannot
         * overwrite a newer one.
         */
        private val compositeSubscription: CompositeSubscription = CompositeSubscription()
        private var contentLoadSub: Subscription? = null
        private var favoriteLoadSub: Subscription? = null
        private var favoriteEventSub: Subscription? = null
        private var downloadLoadSub: Subscription? = null
        private var downloadEventSub: Subscription? = null
        private var colorLoadSub: Subscription? = null

        /**
         * "" when no id has been posted yet.
         */
        override val currentContentId get() = contentId.value ?: ""

        override fun onInactive() {
            // `clear` unsubscribes everything but leaves the composite usable, so loads can be
            // added again when observers return.
            compositeSubscription.clear()
            super.onInactive()
        }

        override fun updateMetadata(contentId: String) {
            // An empty id starts no fetch, so the metadata keeps its previous value.
            if (!TextUtils.isEmpty(contentId)) {
                contentLoadSub?.let {
                    compositeSubscription.remove(it)
                }
                contentLoadSub = contentProvider.fetchContent(contentId, false)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        try {
                            val mediaMetadataCompat = buildMetadataCompat(it)
                            // The conversion is wrapped so that bad content is printed instead of
                            // reaching the error callback.
                            internalUpdateMetadata(mediaMetadataCompat)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }) {
                        it.printStackTrace()
                    }
                compositeSubscription.add(contentLoadSub)
            }
        }

        override fun internalUpdateMetadata(mediaMetadata: MediaMetadataCompat) {
            super.internalUpdateMetadata(mediaMetadata)
            val type = mediaMetadata.getString("com.ralvolin.moov.metadata.TYPE") ?: ""
            // Only audio items trigger a download lookup here, so video content gets no download
            // status from this path.
            if (type == "ADO") {
                updateDownload(mediaMetadata.getString(METADATA_KEY_MEDIA_ID))
            }
        }

        fun buildMetadataCompat(content: Content): MediaMetadataCompat {
            // `content` is stored before conversion, so if `MusicHelper.convert` throws, `share`
            // sees the new item while the metadata does not change.
            this.content = content // store full item for share
            return MediaMetadataCompat.Builder(MusicHelper.convert(content)).build()
        }

        override fun listenFavoriteEvent() {
            // When bookmarks are hidden, this class never subscribes to favourite events.
            if (isShowBookmark) {
                favoriteEventSub?.let {
                    compositeSubscription.remove(it)
                }
                // Events are not filtered by content here; internalUpdateFavorite receives
                // refValue so the base class can match it to the shown item. This subscription is
                // also added to compositeSubscription.
                favoriteEventSub = bookmarkManager.event()
                    .subscribe({
                        it?.let {
                            // An action of 0 is passed as bookmarked and any other action as not
                            // bookmarked.
                            internalUpdateFavorite(it.refValue, it.action == 0)
                        }
                    }) {
                        it.printStackTrace()
                    }
                compositeSubscription.add(favoriteEventSub)
            }
        }

        override fun updateFavorite(contentId: String) {
            if (isShowBookmark) {
                favoriteLoadSub?.let {
                    compositeSubscription.remove(it)
                }
                favoriteLoadSub = bookmarkManager.isBookmarked(refType, contentId)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        // The queried id is passed along with the result so it can be matched
                        // against the item shown now.
                        internalUpdateFavorite(contentId, it)
                    }) {
                        it.printStackTrace()
                    }
                compositeSubscription.add(favoriteLoadSub)
            }
        }

        override fun listenDownloadEvent() {
            downloadEventSub?.let {
                compositeSubscription.remove(it)
            }
            // Download events run on whatever thread the manager emits on, with no subscribeOn,
            // and they are added to compositeSubscription.
            downloadEventSub = downloadManager.event()
                .subscribe({
                    // Any non-zero status counts as downloaded, the same rule `updateDownload`
                    // applies to `mStatus`.
                    internalUpdateDownload(it.contentId, it.status != 0)
                }) {
                    it.printStackTrace()
                }
            compositeSubscription.add(downloadEventSub)
        }

        override fun updateDownload(contentId: String?) {
            // `isEmpty` covers null as well, so the smart cast to a non-null `String` is valid
            // below.
            if (TextUtils.isEmpty(contentId)) {
                return
            }
            downloadLoadSub?.let {
                compositeSubscription.remove(it)
            }
            // The lookup always uses type "ADO", matching the only caller,
            // `internalUpdateMetadata`.
            downloadLoadSub = downloadManager.getInfo("ADO", contentId, true)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    internalUpdateDownload(contentId, it.mStatus != 0)
                }) {
                    it.printStackTrace()
                }
        }

        override fun updateColor(imagePath: String) {
            colorLoadSub?.let {
                compositeSubscription.remove(it)
            }
            // In RxJava the `subscribeOn` nearest the source decides where subscription happens
            // upstream of it, so `just` and the bitmap load are subscribed on the main thread.
            colorLoadSub = Observable.just(imagePath)
                .flatMap { PicassoUtil.bitmapObservable(it) }
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap { PicassoUtil.paletteObservable(it) }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    internalUpdateColor(
                        GradientBackground.shift(
                            it.second.getDarkMutedColor(0x555555)
                        )
                    )
                }) {
                    it.printStackTrace()
                }
        }
    }

    inner class ListLiveData : MediatorLiveData<List<ActionItemVM>>() {

        override fun onActive() {
            super.onActive()
            // `addSource` throws if the same source is already added with a different observer,
            // and each activation creates new lambdas, so the old registration must be removed
            // first.
            removeSource(isFavorite)
            // When `isFavorite` already holds a value, `addSource` delivers it right away, so the
            // list is rebuilt on each activation.
            addSource(isFavorite) {
                build()
            }
            removeSource(isDownload)
            addSource(isDownload) {
                build()
            }
        }

        init {
            // Observers see an empty list instead of null before the first build.
            value = arrayListOf()
        }

        // ActionItemVM action ids
        fun build() {
            // For example, with ADO, bookmarks shown and favourited, not off-air, downloaded,
            // online, artist and album ids set and a playlist id, the list is 18, 0, 27, 5, 12, 9,
            // 10, 7. If the item is off-air and not downloaded, it shrinks to 18 and 7.
            val list = ArrayList<ActionItemVM>()
            val isShowBookmark = isShowBookmark
            val isBookMark = isFavorite.value == true
            val isOffair = isOffair

            when (refType) {
                "ADO" -> {
                    val isDownloaded = isDownload.value == true
                    if (isShowBookmark)
                        list.add(ActionItemVM(if (isBookMark) 18 else 16))

                    if (!isOffair) {
                        list.add(ActionItemVM(0))
                        if (isDownloaded) list.add(ActionItemVM(27))
                        else list.add(ActionItemVM(26))
                        list.add(ActionItemVM(5))
                        if (!networkManager.isOfflineMode()) list.add(ActionItemVM(12))
                        if (!TextUtils.isEmpty(getArtistId())) list.add(ActionItemVM(9))
                        if (!TextUtils.isEmpty(getAlbumId())) list.add(ActionItemVM(10))
                    } else if (isDownloaded) list.add(ActionItemVM(27))
                    if (userPlaylistId != -1) list.add(ActionItemVM(7))
                }
                "VDO" -> {
                    if (isShowBookmark)
                        list.add(ActionItemVM(if (isBookMark) 19 else 17))

                    if (!isOffair) {
                        list.add(ActionItemVM(5))
                        if (!networkManager.isOfflineMode()) list.add(ActionItemVM(13))
                        if (!TextUtils.isEmpty(getArtistId())) list.add(ActionItemVM(9))
                        if (!TextUtils.isEmpty(getAlbumId())) list.add(ActionItemVM(10))
                    }
                    if (userPlaylistId != -1) list.add(ActionItemVM(7))
                }
            }
            // `postValue` lets `build` run from any thread; several posts made before the main
            // thread runs are merged into the last one.
            postValue(list)
        }
    }

    companion object {
        /**
         * Log tag for the action callbacks above.
         */
        const val TAG = "ContentBottomSheet"
    }
}
