/*
 * Backs a screen that shows one user-made playlist. A playlist id from the screen arguments drives
 * a chain of LiveData: header and contents each observe playlistId while they are active, and list
 * observes both of them to build the rows shown. The filter state held in filterInfo controls list
 * reloads and the extra parameters added to the media ids posted on playEvent. User actions such
 * as download, delete, share and edit run in viewModelScope and report back through lambdas
 * supplied by the caller. init has to run first so that playlistId has a value; while it is null,
 * most actions do nothing or stop inside a caught exception.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.App
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.adapter.model.ContentVM
import com.ralvolin.moov.arch.BaseAndroidViewModel
import com.ralvolin.moov.arch.appContext
import com.ralvolin.moov.arch.contentResolver
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.core.utils.WordsUtils
import com.ralvolin.moov.database.loadCount
import com.ralvolin.moov.filter.FilterCallback
import com.ralvolin.moov.filter.IFilterInfo
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.filter.FilterInfo
import com.ralvolin.moov.fragment.setting.editprofile.EditProfileActivity
import com.ralvolin.moov.ga.GA_DeleteSong
import com.ralvolin.moov.ga.GA_Download
import com.ralvolin.moov.ga.GA_EditProfile
import com.ralvolin.moov.ga.GA_MorePanel
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.job.WorkManagerHelper
import com.ralvolin.moov.job.download.CleanWorker
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.share.ShortenUrlAPI
import com.ralvolin.moov.utils.SingleLiveEvent
import com.ralvolin.moov.utils.kotlin.toast
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserPlaylistViewModel @Inject constructor(
    app: App,
    val networkManager: NetworkManager,
    @Named("setting") sharedPreferences: SharedPreferences,
    private val sessionManager: SessionManager,
    val contentProvider: MediaContentProvider,
    val bookmarkManager: BookmarkManager,
    val downloadManager: DownloadManager,
    private val shortenUrlAPI: ShortenUrlAPI
) : BaseAndroidViewModel(app, contentProvider), FilterCallback {

    /**
     * Codes passed to the dialogBlock callbacks of share and editPersonalUserInfo so the UI can
     * pick which dialog to show.
     */
    companion object {
        const val DIALOG_ONLINE_REQUIRED = 3
        const val DIALOG_SENSITIVE_NICK_NAME = 4
        const val DIALOG_SENSITIVE_PLAYLIST = 5
    }

    /**
     * header and contents add this as a source, so each new id triggers their observers.
     */
    val playlistId = MutableLiveData<String>()

    fun init(args: Bundle?) {
        args?.let {
            // postValue is asynchronous, so playlistId.value stays unset until the main thread
            // handles the post. A missing key posts "", and load later skips that as blank. A null
            // Bundle leaves the id untouched.
            playlistId.postValue(it.getString("KEY_ARGS_REF_VALUE") ?: "")
        }
    }

    fun loadHeader() {
        // Reads the current value directly, so calling this before the id posted by init arrives
        // passes null and loads nothing.
        header.load(playlistId.value)
    }

    data class Header(val title: String = "", val desc: String = "", val image: String = "")

    inner class HeaderLiveData : MediatorLiveData<Header>() {
        override fun onActive() {
            super.onActive()
            // MediatorLiveData.addSource throws if a source is added again with a different
            // observer. Removing it first lets every activation bind a new observer without that
            // error.
            removeSource(playlistId)
            addSource(playlistId, headerPlaylistObserver(this))
        }

        fun load(id: String?) {
            // Null, empty and blank ids are all skipped, including the "" that init posts when the
            // key is absent.
            if (id.isNullOrBlank()) return

            // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is
            // cleared.
            viewModelScope.launch { loadHeaderData(this@HeaderLiveData, id) }
        }
    }

    private val header = HeaderLiveData()

    val title: LiveData<String> = header.map { it.title }

    val image: LiveData<String> = header.map { it.image }

    /**
     * Ignores the header value and reads the signed-in user at emission time, so it refreshes only
     * when header emits; a null user or blank nickname gives "".
     */
    val author: LiveData<String> = header.map {
        val nickName = sessionManager.user?.nickname
        if (nickName.isNullOrBlank()) "" else nickName
    }

    val authorImage: LiveData<String> = header.map {
        sessionManager.user?.profilePic ?: ""
    }

    inner class ContentsLiveData : MediatorLiveData<List<ContentVM>>() {
        override fun onActive() {
            super.onActive()
            removeSource(playlistId)
            addSource(playlistId, contentsPlaylistObserver(this))
        }

        /**
         * The lock covers only the launch call, which returns at once; loadContentsData runs
         * later, outside the lock.
         */
        @Synchronized
        fun load(id: String) {
            viewModelScope.launch { loadContentsData(this@ContentsLiveData, id) }
        }
    }

    private val contents = ContentsLiveData()

    /**
     * A successful fetch rebuilds the list from scratch.
     */
    override fun fetchSuccess() {
        list.load()
    }

    /**
     * False until contents has a value; after that, true only if at least one item has refType
     * "ADO".
     */
    val enableDownload: Boolean
        get() = contents.value?.any { it.refType == "ADO" } ?: false

    inner class ListLiveData : MediatorLiveData<List<BaseVM>>() {
        override fun onActive() {
            super.onActive()
            // The list is rebuilt whenever either contents or header emits.
            removeSource(contents)
            addSource(contents, listContentsObserver(this))
            removeSource(header)
            addSource(header, listHeaderObserver(this))
        }

        @Synchronized
        fun load() {
            viewModelScope.launch { loadListData(this@ListLiveData) }
        }
    }

    val list = ListLiveData()

    /**
     * Recomputed on each list emission, but it reads filterInfo at that moment rather than the
     * emitted rows.
     */
    val enableFilter: LiveData<Boolean> = list.map { filterInfo.isEnable }

    val playEvent = SingleLiveEvent<String>()

    /**
     * Filter
     */

    override fun sortBy(filterInfo: IFilterInfo) {
        // The cast throws ClassCastException for any other IFilterInfo implementation.
        this.filterInfo = filterInfo as FilterInfo
        list.load()
    }

    override fun openFilter() {
        showFilterEvent.postValue(filterInfo)
    }

    override fun resetFilter() {
        filterInfo.resetFilter()
        list.load()
    }

    val showFilterEvent = SingleLiveEvent<FilterInfo>()

    /**
     * Built from the "setting" preferences under the "UPL" key. resetFilter changes this object in
     * place, while sortBy replaces it.
     */
    private var filterInfo: FilterInfo = FilterInfo(sharedPreferences, "UPL")

    fun shuffle() {
        playlistId.value?.let {
            // Example: for id "p1", the posted id is the profile media id followed by
            // "&shuffle=true", plus "&download_only=true" when the download-only filter is on.
            var mediaId = MediaIDHelper.createMediaIDFromProfile("UPL", it, "unknown")
            mediaId += "&shuffle=true"
            if (filterInfo.isDownloadOnly) mediaId += "&download_only=true"
            playEvent.postValue(mediaId)
        }
    }

    fun playWithFilter(mediaId: String) {
        var mid = mediaId
        if (filterInfo.isDownloadOnly) mid += "&download_only=true"
        // Parameters are added in a fixed order, download_only then sort_by. The sort is added
        // only while the filter is active.
        if (filterInfo.isActive) mid += "&sort_by=${filterInfo.sortBy}"
        playEvent.postValue(mid)
    }

    fun download(block: (numOfSong: String, numOfVideo: String, ids: Array<String>) -> Unit) {
        GA_Download("click_download_playlist", GA_ScreenView())
        // Launched on the main dispatcher after the analytics event is sent.
        viewModelScope.launch(Dispatchers.Main) {
            downloadPlaylistItems(block)
        }
    }

    fun unDownload() {
        viewModelScope.launch { unDownloadItems() }
    }

    fun unDownload(ids: Array<String>?) {
        try {
            // checkNotNull throws IllegalStateException on null ids, and the catch swallows it, so
            // a null array enqueues no worker.
            WorkManagerHelper.enqueueCleanWorker(CleanWorker.buildRequest(checkNotNull(ids), true))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun unDownloadAll() {
        viewModelScope.launch(Dispatchers.Default) {
            // Runs on the default dispatcher. If list has no value or audioContentIds returns
            // null, unDownload receives null and nothing is enqueued.
            unDownload(list.value?.let { audioContentIds(it)?.toTypedArray() })
        }
    }

    fun more(block: (numOfSong: Boolean, numOfVideo: Boolean, roles: List<String>) -> Unit) {
        GA_MorePanel("click_top", GA_ScreenView())
        playlistId.value?.let {
            viewModelScope.launch(Dispatchers.Main) {
                moreItems(it, block)
            }
        }
    }

    fun addToPlaylist(block: (String, String, Array<String>) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            addToPlaylistItems(block)
        }
    }

    fun editDescription(block: (id: String, playlistTitle: String, desc: String, firstImageUrl: String) -> Unit) {
        try {
            // The !! on playlistId and title throws before block runs if either has not loaded,
            // and the catch swallows that. A missing description or image is passed as "".
            block(playlistId.value!!, title.value!!, header.value?.desc ?: "", image.value ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun editPlaylistItem(block: (playlistId: String, playlistName: String, ids: Array<String>) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) { editPlaylistItemItems(block) }
    }

    fun reorderPlaylistItem(block: (playlistId: String, firstImageUrl: String) -> Unit) {
        // The toast appears only when there are no contents and the filter is disabled. With the
        // filter enabled, reordering opens even for an empty list.
        if (contents.value.isNullOrEmpty() && !filterInfo.isEnable) {
            context.toast(R.string.collection_edit_no_result)
        } else {
            // Example: id "p1" gives refId "UPL_p1".
            val refId = "UPL_${playlistId.value}"
            block(refId, image.value ?: "")
        }
    }

    fun deletePlaylist(block: () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) { deletePlaylistItems(block) }
    }

    fun confirmDeletePlaylist(block: (song: Boolean, video: Boolean) -> Unit) {
        GA_DeleteSong("click_delete_playlist", GA_ScreenView())
        // Both analytics events are sent before the confirmation coroutine starts.
        GA_DeleteSong("delete_playlist_popup", GA_ScreenView())
        viewModelScope.launch(Dispatchers.Main) { confirmDeletePlaylistItems(block) }
    }

    fun confirmShare(dialogBlock: () -> Unit, block: () -> Unit) {
        // A missing user counts the same as a blank nickname and routes to dialogBlock.
        if (sessionManager.user?.nickname.isNullOrBlank()) {
            dialogBlock()
        } else {
            block()
        }
    }

    fun share(dialogBlock: (Int) -> Unit, apiErrorBlock: (String) -> Unit) {
        // Checks run in order: nickname, then title, then description; the first match decides the
        // dialog. A title match and a description match both give DIALOG_SENSITIVE_PLAYLIST, and
        // the share request starts only if none match.
        if (WordsUtils.hasSensitiveWords(sessionManager.user?.nickname, 2)) {
            dialogBlock(DIALOG_SENSITIVE_NICK_NAME)
        } else if (WordsUtils.hasSensitiveWords(title.value ?: "", 2)) {
            dialogBlock(DIALOG_SENSITIVE_PLAYLIST)
        } else if (WordsUtils.hasSensitiveWords(header.value?.desc ?: "", 2)) {
            dialogBlock(DIALOG_SENSITIVE_PLAYLIST)
        } else {
            viewModelScope.launch { shareItems(apiErrorBlock) }
        }
    }

    fun editPersonalUserInfo(dialogBlock: (Int) -> Unit) {
        GA_EditProfile("share_without_avatar", "edit")
        // In offline mode the online-required dialog is shown instead of opening the profile
        // editor.
        if (networkManager.isOfflineMode()) {
            dialogBlock(DIALOG_ONLINE_REQUIRED)
        } else {
            appContext().startActivity(Intent(appContext(), EditProfileActivity::class.java).apply {
                // Starting an activity from the application context, rather than from an Activity,
                // requires FLAG_ACTIVITY_NEW_TASK.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    fun enableAutoDownload(block: (refId: String) -> Unit) {
        playlistId.value?.let {
            // Ids that start with "UPL" are skipped, so block is called only for other ids.
            if (!it.startsWith("UPL"))
                block(it)
        }
    }

    fun disableAutoDownload(block: (refIds: Array<String>) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) { disableAutoDownloadItems(block) }
    }

    /**
     * DB
     */

    private suspend fun isAutoDownloadOn(refValue: String): Boolean = withContext(Dispatchers.IO) {
        // True when at least one auto_download_profile row matches refType "UPL" and this id. The
        // count runs on the IO dispatcher.
        appContext().loadCount(
            "SELECT COUNT(_id) FROM auto_download_profile WHERE refType=? AND refId=?",
            arrayOf("UPL", refValue)
        ) > 0
    }

    private suspend fun checkPlaylistShared(refValue: String?): Boolean = withContext(Dispatchers.IO) {
        // A null id returns false without running a query.
        if (refValue == null) return@withContext false
        var result = "N"
        var cursor: Cursor? = null
        try {
            cursor = contentResolver().query(
                Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"),
                null,
                "SELECT shared FROM my_playlist WHERE playlistId=?",
                arrayOf(refValue),
                null,
                null
            )

            // Keeps the value from the last row. No rows leaves "N", and a null cursor or failed
            // query ends in the catch, so both cases give false.
            while (cursor!!.moveToNext()) result = cursor.getString(0)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing in finally releases the cursor whether the query succeeded or threw.
            cursor?.close()
        }
        // Only an exact "Y" counts as shared.
        result == "Y"
    }
}
