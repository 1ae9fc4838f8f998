/*
 * Loads one annual-chart profile for the UI as LiveData and turns UI actions into copy, download,
 * bottom-sheet and playback calls. A ProfileLiveData built in the initializer does the loading.
 * Title, image, author and author image are Transformations.map views of it, while list,
 * loadStatus and color are passed through unchanged. init(args) must run before any data arrives,
 * since it starts the loader with refType and refValue, and forceLoad loads again. Download, the
 * bottom sheet and shuffle act only when the given Activity implements the matching interface.
 */
package com.ralvolin.moov.fragment.profile.annualchart

import android.app.Activity
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations.map
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.ralvolin.moov.App
import com.ralvolin.moov.R
import com.ralvolin.moov.audio.IPlay
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.base.impl.IBottomSheet
import com.ralvolin.moov.base.impl.IDownload
import com.ralvolin.moov.common.utils.PaletteExtractor
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.core.utils.AccessControlUtils
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.bottomsheet.AnnualChartBottomSheet
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.profile.ProfileLiveData
import com.ralvolin.moov.fragment.profile.ProfileViewModel
import com.ralvolin.moov.fragment.tutorial.TutorialManager
import com.ralvolin.moov.music.MusicIntent
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.profile.ProfileAPI
import com.ralvolin.moov.utils.cache.ObjectCache

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AnnualChartViewModel @Inject constructor(app: App, networkManager: NetworkManager, sessionManager: SessionManager, objectCache: ObjectCache, profileAPI: ProfileAPI, paletteExtractor: PaletteExtractor, bookmarkManager: BookmarkManager, downloadManager: DownloadManager, tutorialManager: TutorialManager) : ProfileViewModel(app) {

    private val profileLiveData: ProfileLiveData

    val list: LiveData<List<BaseVM>>
    val title: LiveData<String>
    val image: LiveData<String?>
    val author: LiveData<String?>
    val authorImage: LiveData<String?>
    /**
     * Read from the loader on each access, so it always reflects the loader's latest state.
     */
    val error: String
        get() = profileLiveData.error

    val loadStatus: MutableLiveData<Int>

    val color: LiveData<PaletteExtractor.PaletteColor>
    private val downloadManager: DownloadManager
    private val tutorialManager: TutorialManager

    /**
     * Asked of the tutorial manager on every read rather than stored.
     */
    val shouldShowTutorial: Boolean
        get() = tutorialManager.isReady(0)

    init {
        this.downloadManager = downloadManager
        this.tutorialManager = tutorialManager
        // Set in the constructor, so init(args), shuffle and autoPlay all see this value when they
        // read refType later.
        this.refType = "PUAPL"

        val context: Context = getApplication()
        profileLiveData = ProfileLiveData(context, networkManager, profileAPI, objectCache, paletteExtractor, bookmarkManager, downloadManager)

        list = profileLiveData.list
        // Map views recompute on the main thread each time the loaded profile changes, but only
        // while they have an active observer.
        title = map(profileLiveData) { t -> t.title }
        image = map(profileLiveData) { t -> t.image ?: "" }
        // For the signed-in user's own chart, the author shown is the user's nickname, or the
        // my_playlist_creation text when that nickname is null or empty. For anyone else it is the
        // author name, or the moov_user text when that is empty.
        author = map(profileLiveData) { profile ->
            if (profile.authorId == sessionManager.userId) {
                val nickname = sessionManager.user?.nickname ?: ""
                if (TextUtils.isEmpty(nickname)) (getApplication() as App).getString(R.string.my_playlist_creation) else nickname
            } else {
                if (TextUtils.isEmpty(profile.authorName)) (getApplication() as App).getString(R.string.moov_user) else profile.authorName
            }
        }
        authorImage = map(profileLiveData) { t -> t.authorImage ?: "" }
        loadStatus = profileLiveData.loadStatus
        color = profileLiveData.color
    }

    override fun init(args: Bundle?) {
        // Base setup runs first, so any state it takes from args is in place before the loader
        // starts.
        super.init(args)
        profileLiveData.init(refType, refValue)
    }

    /**
     * Passes the loaded profile's JSON to CopyAnnualChartService, which writes the playlist on its
     * own worker thread. Any exception is printed, and no service is started.
     */
    fun add(activity: Activity?) {
        activity ?: return

        try {
            val intent = Intent(activity, CopyAnnualChartService::class.java).apply {
                putExtra("KEY_ARGS_JSON", profileLiveData.value!!.json!!)
            }
            activity.startService(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun download(activity: Activity?) {
        try {
            // Returns quietly when access control refuses. Otherwise the activity receives the
            // loader's audio content ids along with the current image and title values.
            if (AccessControlUtils.isDeny(3)) {
                return
            }
            (activity as? IDownload)?.tryDownload(profileLiveData.audioContentIds, image.value, title.value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the download manager about the chart's audio content ids on an io thread. The bottom
     * sheet is then opened on the main thread with the answer and the current profile. Errors in
     * either stage are only printed.
     */
    fun more(activity: Activity?) {
        val audioContentIds = profileLiveData.audioContentIds
        downloadManager.hasDownloadedItem(audioContentIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ downloaded ->
                    try {
                        (activity as? IBottomSheet)?.showBottomSheet(AnnualChartBottomSheet.newInstance(profileLiveData.value!!, downloaded))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, { error ->
                    error.printStackTrace()
                })
    }

    fun shuffle(activity: Activity?) {
        (activity as? IPlay)?.play(MediaIDHelper.createMediaIDFromShuffleProfile(refType, refValue))
    }

    fun autoPlay(activity: Activity?) {
        try {
            if (autoPlay) {
                // The flag is cleared before playback starts, so repeated calls do nothing until
                // something sets it again.
                autoPlay = false
                MusicIntent.playFromMediaId(activity!!, MediaIDHelper.createMediaIDFromQuickPlay(refType, refValue), true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun forceLoad() {
        // Reloads with the reference values given to init.
        profileLiveData.load()
    }
}
