/*
 * Loads another user's playlist profile and turns it into screen state for a playlist page. An id
 * from the arguments flows into profileId; ProfileLiveData fetches the profile from the API, or
 * from the local database if that fails. ListLiveData, BookmarkLiveData and the mapped title,
 * author and image values each derive from that profile, but only while they are observed.
 * One-shot SingleLiveEvents carry play, download, toast and bottom-sheet requests to the view.
 * Shuffle, autoPlay and forceLoad read profileId.value, so they depend on init's posted id having
 * been delivered first.
 */
package com.ralvolin.moov.fragment.profile.otheruserplaylist

import android.database.Cursor
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.ralvolin.moov.App
import com.ralvolin.moov.adapter.holder.TextVH
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.adapter.model.ContentVM
import com.ralvolin.moov.arch.BaseAndroidViewModel
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.core.holder.model.ModuleFooterVM
import com.ralvolin.moov.core.holder.model.ProfileHeaderVM
import com.ralvolin.moov.core.holder.model.SimpleVM
import com.ralvolin.moov.core.utils.AccessControlUtils
import com.ralvolin.moov.database.loadCount
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet
import com.ralvolin.moov.fragment.collections.manager.BookmarkEvent
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.dialog.DialogManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.ga.GA_Download
import com.ralvolin.moov.ga.GA_Engagement
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.ga.GA_Song
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.network.api.profile.ProfileAPI
import com.ralvolin.moov.network.model.Profile
import com.ralvolin.moov.utils.SingleLiveEvent

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx1.await

import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class OUserPlaylistViewModel @Inject constructor(
    app: App,
    @param:Named("is_tablet") private val isTablet: Boolean,
    private val profileAPI: ProfileAPI,
    private val contentProvider: MediaContentProvider,
    val bookmarkManager: BookmarkManager,
    val downloadManager: DownloadManager,
    internal val dialogManager: DialogManager
) : BaseAndroidViewModel(app) {

    /**
     * Holds the playlist id. It is a MediatorLiveData so that ProfileLiveData can add it as a
     * source and reload whenever it changes.
     */
    val profileId = MediatorLiveData<String>()
    /**
     * Set only by init and cleared the first time autoPlay() acts on it, so quick play fires at
     * most once per true argument.
     */
    private var autoPlay = false

    /**
     * With null args nothing is set, so profileId stays empty and nothing loads until an id
     * arrives. The id is posted, so it is not readable in the same call.
     */
    fun init(args: Bundle?) {
        if (args != null) {
            profileId.postValue(args.getString("KEY_ARGS_REF_VALUE") ?: "")
            autoPlay = args.getBoolean("KEY_ARGS_REF_AUTO_PLAY")
        }
    }

    /**
     * Declared after profileId because its onActive adds profileId as a source. ListLiveData and
     * BookmarkLiveData in turn add this as their source.
     */
    val profile = ProfileLiveData()
    val list = ListLiveData()
    /**
     * A profile with no title shows the fixed text "N/A" instead of null.
     */
    val title = profile.map {
        it.title ?: "N/A"
    }
    val author = profile.map {
        it.authorName
    }
    val authorImage = profile.map {
        it.authorImage
    }
    val image = profile.map {
        if (isTablet) it.thumbnail else it.image
    }

    /**
     * Starts at false so the view has a value before the first lookup returns.
     */
    val isBookmark = BookmarkLiveData()

    val playEvent = SingleLiveEvent<String>()
    val autoPlayEvent = SingleLiveEvent<String>()
    val toastEvent = SingleLiveEvent<Int>()
    val downloadEvent = SingleLiveEvent<List<String>>()
    val bottomSheetEvent = SingleLiveEvent<ProfileBottomSheet.Builder>()

    /**
     * If profileId has no value yet, the !! throws and the exception is caught, so no play event
     * is posted. Analytics are sent only when the loaded profile has a title.
     */
    fun shuffle() {
        try {
            playEvent.postValue(MediaIDHelper.createMediaIDFromShuffleProfile("OUPL", profileId.value!!))
            profile.value?.title?.let { GA_Song("play_playlist_shuffle", it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun autoPlay() {
        try {
            // The flag is cleared before posting, so a later call cannot replay the quick play.
            if (autoPlay) {
                autoPlay = false
                autoPlayEvent.postValue(MediaIDHelper.createMediaIDFromQuickPlay("OUPL", profileId.value!!))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun bookmark() {
        // Profiles whose refType is "UPL" are skipped entirely, with no analytics and no toggle.
        if (profile.value?.refType != "UPL") {
            GA_Engagement("user_playlist_collect", GA_ScreenView())
            viewModelScope.launch {
                val value = profile.value ?: return@launch
                try {
                    // The bookmark is toggled from its stored state, not from isBookmark's cached
                    // value. Each step is awaited, so the delete or insert finishes before its
                    // BookmarkEvent is posted with the matching action.
                    val contains = bookmarkManager.isBookmarked(value.refType, value.refValue).await()
                    if (contains) {
                        bookmarkManager.delete(value.refType, value.refValue).await()
                        bookmarkManager.post(value.refType, value.refValue, BookmarkEvent.ACTION_DELETE).await()
                    } else {
                        bookmarkManager.insert(value.refType, value.refValue).await()
                        bookmarkManager.post(value.refType, value.refValue, BookmarkEvent.ACTION_INSERT).await()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun download() {
        // Returns before any analytics when access check 3 denies the action.
        if (AccessControlUtils.isDeny(3)) return

        GA_Engagement("user_playlist_download", GA_ScreenView())
        GA_Download("click_download_playlist", GA_ScreenView())
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            val p = profile.value ?: return@launch
            // Only the first module's contents are queued. If there are no modules, or that module
            // has no contents, no download event is posted.
            val ids = p.modules?.firstOrNull()?.contents?.map { it.refValue } ?: return@launch
            downloadEvent.postValue(ids)
        }
    }

    fun more() {
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {

            val p = profile.value ?: return@launch

            val title = p.title
            val intro = p.intro
            val image = p.image

            // Any missing field used with !! below (refType, section, title, intro) throws inside
            // the coroutine. The exception handler prints it, and no bottom sheet is shown.
            val refType = p.refType!!
            val refValue = p.refValue

            // Bookmark and download state are awaited one after the other, so the sheet reflects
            // both as they stood when it opened.
            val isBookmarked = bookmarkManager.isBookmarked(refType, refValue).await()
            val result = downloadManager.isDownloaded(refType, refValue).await()

            // The Triple is read as first = downloaded flag, second = downloaded count, third =
            // total count.
            val isDownloaded = result.first
            val totalCount = result.third
            val downloadedCount = result.second

            bottomSheetEvent.postValue(
                ProfileBottomSheet.Builder()
                    .type(ProfileBottomSheet.TYPE_GREEN)
                    .section(p.section!!)
                    .refType(refType)
                    .refValue(refValue)
                    .title(title!!)
                    .description(intro!!)
                    .image(image)
                    .isBookmark(isBookmarked)
                    .isDownloaded(isDownloaded)
                    .isAutoDownload(isAutoDownloadOn(refType, refValue))
                    .totalDownloadCount(totalCount)
                    .downloadedCount(downloadedCount))
        }
    }

    internal fun isAutoDownloadOn(refType: String, refValue: String): Boolean {
        // Any matching row in auto_download_profile counts as on, so duplicate rows still give
        // true.
        return context.loadCount("SELECT COUNT(_id) FROM auto_download_profile WHERE refType=? AND refId=?", arrayOf(refType, refValue)) > 0
    }

    /**
     * Reloads with the current id directly, without waiting for profileId to change.
     */
    fun forceLoad() {
        profile.load(profileId.value)
    }

    inner class ProfileLiveData : MediatorLiveData<Profile>() {

        override fun onActive() {
            super.onActive()

            // MediatorLiveData rejects re-adding a source with a different observer, and each
            // activation creates a new lambda. Removing the source first lets onActive run again
            // after the live data has been inactive.
            removeSource(profileId)
            addSource(profileId) {
                load(it)
            }
        }

        /**
         * The lock covers only launching the coroutine, not the fetch, so overlapping loads can
         * still post their results in any order.
         */
        @Synchronized
        fun load(profileId: String?) {
            viewModelScope.launch {
                try {
                    // falls back to the locally stored copy when the API call fails
                    val result = try {
                        callAPI(profileId)
                    } catch (e: Exception) {
                        // A database error is swallowed here. If the database returns null or
                        // fails, the original API exception is rethrown instead.
                        runCatching { loadDB(profileId) }.getOrNull() ?: throw e
                    }
                    postValue(result)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The API's own error is shown when no stored copy could stand in.
                    loadStatus.postValue(Pair(2, Bundle().apply { putString("KEY_ARGS_ERROR", e.message ?: "Error.Unknown") }))
                }
            }
        }

        internal suspend fun callAPI(profileId: String?): Profile {
            val result = profileAPI.call("OUPL", profileId)
            // For example, a result code of "98" becomes Error.PlaylistNotFound. Only "0" returns
            // the profile.
            when (result.resultCode) {
                "0" -> return result
                "95" -> throw IllegalArgumentException("Error.PlaylistBlocked")
                "98" -> throw IllegalArgumentException("Error.PlaylistNotFound")
                else -> throw IllegalArgumentException("Network.Error.FailResultCode")
            }
        }

        internal fun loadDB(profileId: String?): Profile? {
            var cursor: Cursor? = null
            return try {
                val uri = Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY")
                // Single quotes in the id are doubled so a quote cannot end the SQL string literal
                // early. A null id is inserted as the text "null".
                val q = "SELECT json FROM profile WHERE profileId='${profileId?.replace("'", "''")}' AND refType='OUPL'"
                cursor = context.contentResolver.query(uri, null, q, null, null)

                // Any failure in this block, including a null cursor, zero rows or malformed JSON,
                // is rethrown as DataBase.Error.NoResult. The finally block closes the cursor in
                // every case.
                if (cursor == null || cursor.count == 0) {
                    throw IllegalArgumentException("cursor == null")
                }

                var profile: Profile? = null
                // When several rows match, each is parsed and the last one wins. One empty json
                // column fails the whole load.
                while (cursor.moveToNext()) {
                    val json = cursor.getString(0)
                    if (json == null || json.isEmpty()) {
                        throw IllegalArgumentException("json is null or empty")
                    } else {
                        profile = profileAPI.gsonBuilder().create().fromJson(json, Profile::class.java)
                    }
                }
                profile
            } catch (e: Exception) {
                e.printStackTrace()
                throw IllegalArgumentException("DataBase.Error.NoResult")
            } finally {
                cursor?.close()
            }
        }
    }

    inner class ListLiveData : MediatorLiveData<List<BaseVM>>() {

        override fun onActive() {
            super.onActive()

            // This follows the same remove-then-add pattern as ProfileLiveData, so the list is
            // rebuilt on each profile change while observed.
            removeSource(profile)
            addSource(profile) {
                extract(it)
            }
        }

        /**
         * The header is always first. If modules is null, the !! throws after the header is added,
         * and the catch still posts a list holding only the header.
         */
        internal fun extract(profile: Profile?) {
            profile ?: return
            val items = mutableListOf<BaseVM>()
            items.add(ProfileHeaderVM.Builder(profile).build())
            try {
                profile.modules!!.forEach { module ->
                    if (module.displayType.isBlank()) return@forEach
                    when (module.displayType) {
                        "list" -> {
                            var duration = 0
                            module.contents?.let { contents ->
                                contents.forEachIndexed { index, content ->
                                    contentProvider.cacheContent(content)
                                    // Off-air items get the fixed id "offair" rather than a
                                    // profile media id, and every item is cached in the content
                                    // provider.
                                    val uri = if (content.isOffair) {
                                        "offair"
                                    } else {
                                        MediaIDHelper.createMediaIDFromProfile(profile.refType, profile.refValue, content.refValue)
                                    }
                                    // Videos use view type 2 and everything else uses 1.
                                    val viewType = if (content.isVideo) {
                                        2
                                    } else {
                                        1
                                    }
                                    items.add(ContentVM(viewType, content.refType, content.refValue, index, uri).apply {
                                        this.content = content
                                    })
                                    // Durations add up for the footer. For example, three items
                                    // lasting 120, 200 and 180 give a footer of (3, 500).
                                    duration += content.duration
                                }
                                // An empty contents list gets a placeholder instead of a footer,
                                // while a null contents list adds nothing for that module.
                                if (contents.isEmpty()) {
                                    items.add(SimpleVM.Builder(304).build())
                                } else {
                                    items.add(ModuleFooterVM(contents.size, duration))
                                }
                            }
                        }
                        "text" -> if (!module.content.isBlank()) items.add(TextVH.VM(module.content))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Posted even after a caught exception, so the view receives whatever was built up to
            // that point.
            postValue(items)
        }
    }

    inner class BookmarkLiveData : MediatorLiveData<Boolean>() {

        internal val compositeSubscription = CompositeSubscription()

        init {
            value = false
        }

        override fun onActive() {
            super.onActive()

            removeSource(profile)
            addSource(profile) { p ->
                compositeSubscription.clear()
                internalUpdate(p)
                listenEvent(p)
            }
        }

        /**
         * Subscriptions live only while observed and are rebuilt by the source callback after
         * reactivation.
         */
        override fun onInactive() {
            compositeSubscription.clear()
            super.onInactive()
        }

        internal fun listenEvent(p: Profile?) {
            compositeSubscription.add(bookmarkManager.event()
                .subscribe({
                    if (it.isSame(p?.refType, p?.refValue)) {
                        // Only events whose refType and refValue match the current profile change
                        // the value. An action of 0 posts true, and any other action posts false.
                        postValue(it.action == 0)
                    }
                }, {
                    it.printStackTrace()
                }))
        }

        internal fun internalUpdate(p: Profile?) {
            p ?: return
            compositeSubscription.add(bookmarkManager.isBookmarked(p.refType, p.refValue)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    postValue(it)
                }, { it.printStackTrace() }))
        }
    }

    companion object {
        const val ACTION_DELETE_DOWNLOAD_DIALOG = 1
    }

}
