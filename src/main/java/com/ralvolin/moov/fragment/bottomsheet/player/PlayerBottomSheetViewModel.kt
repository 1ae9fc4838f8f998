/*
 * Holds one content item for a player bottom sheet and exposes it as observable title, subtitle,
 * image and color values, a list of action items, and a share action. `init` must run first,
 * because the derived values, the action list and `share` all read the `content` LiveData. While
 * the list is observed, every change to `content` rebuilds the actions on a background dispatcher
 * and publishes them on the main thread. Failures in `init`, `share` and list building are printed
 * and otherwise swallowed.
 */
package com.ralvolin.moov.fragment.bottomsheet.player

import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.App
import com.ralvolin.moov.arch.appContext
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.fragment.bottomsheet.ActionItemVM
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.ga.GA_Social
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.share.ShortenUrlAPI
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.utils.cache.ObjectCache
import hk.norrezo.share.toShare
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayerBottomSheetViewModel @Inject constructor(
    app: App,
    private val objectCache: ObjectCache,
    private val downloadManager: DownloadManager,
    private val shortenUrlAPI: ShortenUrlAPI,
) : AndroidViewModel(app) {

    /**
     * Resolved lazily, so the singleton is first fetched when a list build checks offline mode.
     */
    val networkManager by lazy { NetworkManager.getInstance(appContext()) }
    val content = MutableLiveData<Content?>()
    /**
     * Null content maps to an empty string, so observers never receive null here.
     */
    val title = content.map { it?.title ?: "" }
    val subtitle = content.map { Text.subtitle(it) }
    val image = content.map { it?.imageNormal ?: "" }
    val color = MutableLiveData<Int>()
    val list = ListLiveData()

    /**
     * Caches the content and then sets both values; if the content key is absent, `!!` throws, the
     * error is printed, and neither LiveData changes.
     */
    fun init(args: Bundle?) {
        args?.let {
            try {
                content.value = args.getParcelable<Content>("KEY_ARGS_CONTENT")!!.also { objectCache.cacheContent(it) }
                color.value = args.getInt("KEY_ARGS_COLOR")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only video or audio content starts a share activity and logs an event; other content, or no
     * content, does nothing.
     */
    fun share() {
        viewModelScope.launch {
            val content = content.value ?: return@launch
            try {
                when {
                    content.isVideo -> {
                        appContext().startActivity(content.toShare(appContext(), shortenUrlAPI).toIntent())
                        GA_Social("share_video", "VDO | ${content.title}")
                    }
                    content.isAudio -> {
                        appContext().startActivity(content.toShare(appContext(), shortenUrlAPI).toIntent())
                        GA_Social("share_song", "ADO | ${content.title}")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Starts with an empty list and rebuilds it from `content` only while it has active observers.
     */
    inner class ListLiveData : MediatorLiveData<List<ActionItemVM>>() {
        init {
            value = ArrayList()
        }

        override fun onActive() {
            super.onActive()
            // `addSource` rejects a source already registered with a different observer, and each
            // activation creates a new lambda, so the old registration is removed first.
            removeSource(content)
            addSource(content) { extract(it) }
        }

        fun extract(content: Content?) {
            // The list is built on `Dispatchers.Default` inside `loadList`, and the value is
            // assigned back on Main, where LiveData `setValue` is allowed.
            viewModelScope.launch(Dispatchers.Main) {
                list.value = loadList(content)
            }
        }

        /**
         * Items are appended in a fixed order; off-air content, or content that is neither video
         * nor audio, yields an empty list. An exception inside the try returns the items added so
         * far.
         */
        suspend fun loadList(content: Content?): List<ActionItemVM> = withContext(Dispatchers.Default) {
            if (content == null) error("content == null")
            ArrayList<ActionItemVM>().also {
                try {
                    if (content.isVideo) {
                        if (!content.isOffair) {
                            it.add(ActionItemVM(5))
                            if (!content.artistId.isNullOrBlank()) it.add(ActionItemVM(9))
                            if (!content.albumId.isNullOrBlank()) it.add(ActionItemVM(10))
                            if (!networkManager.isOfflineMode) it.add(ActionItemVM(13))
                        }
                    } else if (content.isAudio) {
                        if (!content.isOffair) {
                            it.add(ActionItemVM(0))
                            // This blocks the Default thread until the first download-info
                            // emission; the item that follows is added only when that status is 0.
                            val notDownload = downloadManager.getInfo("ADO", content.refValue, true).map { info -> info.mStatus == 0 }.toBlocking().first()
                            if (notDownload) it.add(ActionItemVM(26))
                            it.add(ActionItemVM(5))
                            if (!content.artistId.isNullOrBlank()) it.add(ActionItemVM(9))
                            if (!content.albumId.isNullOrBlank()) it.add(ActionItemVM(10))
                            it.add(ActionItemVM(23))
                            if (!networkManager.isOfflineMode) it.add(ActionItemVM(12))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
