/*
 * Backs an artist profile screen by wrapping a single ProfileLiveData and re-exposing its streams,
 * some of them mapped into view-ready values. The init block builds that source and the derived
 * LiveData, while init(args) starts the load using refType and refValue. Bookmark toggling and the
 * bottom sheet both read the loaded profile, and the RxJava work they start is tracked in
 * compositeSubscription so that onCleared can cancel it.
 */
package com.ralvolin.moov.fragment.profile.artist

import android.app.Activity
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension
import com.ralvolin.moov.App
import com.ralvolin.moov.audio.IPlay
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.base.impl.IBottomSheet
import com.ralvolin.moov.base.model.Profile
import com.ralvolin.moov.common.utils.PaletteExtractor
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.profile.ProfileLiveData
import com.ralvolin.moov.fragment.profile.ProfileViewModel
import com.ralvolin.moov.fragment.tutorial.TutorialManager
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.profile.ProfileAPI
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.utils.cache.ObjectCache

import java.util.Arrays

import javax.inject.Inject
import javax.inject.Named

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class ArtistViewModel @Inject constructor(app: App,
                                          @param:Named("is_tablet") private val isTablet: Boolean,
                                          networkManager: NetworkManager,
                                          objectCache: ObjectCache,
                                          profileAPI: ProfileAPI,
                                          paletteExtractor: PaletteExtractor,
                                          private val bookmarkManager: BookmarkManager,
                                          downloadManager: DownloadManager,
                                          private val tutorialManager: TutorialManager) : ProfileViewModel(app) {
    private val profileLiveData: ProfileLiveData
    private val compositeSubscription = CompositeSubscription()
    val list: LiveData<List<BaseVM>>
    private var bookmarkSub: Subscription? = null

    val title: LiveData<String>

    val image: LiveData<String>
    val loadStatus: MutableLiveData<Int>
    val color: LiveData<PaletteExtractor.PaletteColor>
    val bookmark: ProfileLiveData.BookmarkLiveData
    val isSupportRadio: LiveData<Boolean>
    val error: String
        get() = profileLiveData.error
    /**
     * A null value, as before the first load, counts as not bookmarked, so the next toggle
     * bookmarks.
     */
    private val isBookmark: Boolean
        get() = bookmark.value == true
    /**
     * False until the profile has loaded, because isSupportRadio starts with a null value.
     */
    val enableFab: Boolean
        get() = isSupportRadio.value == true
    val shouldShowTutorial: Boolean
        get() = tutorialManager.isReady(0)

    override fun onCleared() {
        // Cancels any bookmark request still in flight so its callbacks never run after the view
        // model is cleared.
        compositeSubscription.clear()
        super.onCleared()
    }

    override fun init(args: Bundle?) {
        super.init(args)
        // Runs after super.init(args) has received the arguments, so the load uses refType and
        // refValue as they stand at that point.
        profileLiveData.init(refType, refValue)
    }

    fun radio(activity: Activity?) {
        val play = activity as? IPlay
        // If the activity is null or does not implement IPlay, nothing plays.
        play?.play(MediaIDHelper.createMediaIDFromRadio(refValue))
    }

    fun bookmark() {
        // Cancels the previous toggle so that two quick taps cannot leave both requests running.
        bookmarkSub?.unsubscribe()
        // Already bookmarked removes by type and id; otherwise the whole loaded profile is passed
        // in to be stored.
        bookmarkSub = (if (isBookmark
                        ) bookmarkManager.unBookmark(refType, refValue) else bookmarkManager.bookmark(profileLiveData.value))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ L.e("bookmark success") }
                ) { e: Throwable? -> ThrowableExtension.printStackTrace(e) }
        // Added so onCleared can cancel it.
        compositeSubscription.add(bookmarkSub)
    }

    fun more(activity: Activity?) {
        try {
            val sheet = activity as? IBottomSheet
            // If the profile has not loaded yet, the !! throws, and the catch below only logs it,
            // so no sheet appears.
            sheet?.showBottomSheet(ProfileBottomSheet.Builder()
                    .profile(profileLiveData.value!!)
                    .color(color.value?.darkMutedColor)
                    .bookmark(isBookmark)
                    .build() as BottomSheetDialogFragment)
        } catch (e: Exception) {
            ThrowableExtension.printStackTrace(e)
        }
    }

    fun forceLoad() {
        profileLiveData.load()
    }

    init {
        refType = "PAT"
        profileLiveData = ProfileLiveData(app, networkManager, profileAPI, objectCache, paletteExtractor, bookmarkManager, downloadManager)
        list = profileLiveData.list
        title = Transformations.map(profileLiveData) { profile: Profile -> profile.title }
        // A null image becomes an empty string, so observers always receive a non-null value.
        image = Transformations.map(profileLiveData) { profile: Profile -> (if (isTablet) profile.largeImage else profile.image) ?: "" }
        loadStatus = profileLiveData.loadStatus
        color = profileLiveData.color
        bookmark = profileLiveData.bookmark
        // Radio is not offered for profiles tagged as music therapy
        isSupportRadio = Transformations.map(profileLiveData
        ) { profile: Profile ->
            val tags = profile.tags
            // The tags are joined as text and searched for a substring; for example ["rock",
            // "music therapy"] gives "[rock, music therapy]", which matches, so the result is
            // false, while null tags give true.
            !(tags != null && Arrays.toString(tags).contains("therapy"))
        }
    }
}
