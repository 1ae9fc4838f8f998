/*
 * A view model for a concert profile screen that wraps one ProfileLiveData built in its
 * initializer. It exposes that object's list, load status, color and bookmark state directly, and
 * maps the loaded profile to title, image and artists. init passes refType "PCO" and refValue to
 * ProfileLiveData.init, and forceLoad loads again. Bookmark toggles run through BookmarkManager on
 * the io scheduler and are tracked in a CompositeSubscription. goToArtist and more pass loaded
 * data to the activity when it implements IProfile or IBottomSheet.
 */
package com.ralvolin.moov.fragment.profile.concert

import android.app.Activity
import android.app.Application
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.os.Bundle

import com.ralvolin.moov.App
import com.ralvolin.moov.base.impl.IBottomSheet
import com.ralvolin.moov.base.impl.IProfile
import com.ralvolin.moov.base.model.Person
import com.ralvolin.moov.common.utils.PaletteExtractor
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.profile.ProfileLiveData
import com.ralvolin.moov.fragment.profile.ProfileViewModel
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.profile.ProfileAPI
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.utils.cache.ObjectCache

import javax.inject.Inject

import rx.Subscription
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class ConcertViewModel @Inject constructor(app: App,
                                           networkManager: NetworkManager,
                                           objectCache: ObjectCache,
                                           profileAPI: ProfileAPI,
                                           paletteExtractor: PaletteExtractor,
                                           bookmarkManager: BookmarkManager,
                                           downloadManager: DownloadManager)
    : ProfileViewModel(app) {

    private val bookmarkManager: BookmarkManager
    private val profileLiveData: ProfileLiveData
    val list: LiveData<List<BaseVM>>
    val title: LiveData<String>
    val image: LiveData<String>
    val artist: LiveData<List<Person>>
    val loadStatus: MutableLiveData<Int>
    val color: LiveData<PaletteExtractor.PaletteColor>
    val bookmark: ProfileLiveData.BookmarkLiveData
    private val compositeSubscription: CompositeSubscription
    private var bookmarkSub: Subscription? = null

    init {
        this.bookmarkManager = bookmarkManager
        // This is set before ProfileLiveData is built. The same type is later sent to
        // ProfileLiveData.init and to unBookmark.
        refType = "PCO"
        profileLiveData = ProfileLiveData(getApplication<Application>(), networkManager, profileAPI, objectCache, paletteExtractor, this.bookmarkManager, downloadManager)
        list = profileLiveData.list
        title = Transformations.map(profileLiveData) { it.title }
        // A profile with no image maps to an empty string, so observers of image never receive
        // null.
        image = Transformations.map(profileLiveData) { it.image ?: "" }
        artist = Transformations.map(profileLiveData) { it.artists }
        this.loadStatus = profileLiveData.loadStatus
        this.color = profileLiveData.color
        this.bookmark = profileLiveData.bookmark
        compositeSubscription = CompositeSubscription()
    }

    fun getError(): String {
        return profileLiveData.error
    }

    override fun init(args: Bundle?) {
        // super.init runs first, before profileLiveData.init reads refValue.
        super.init(args)
        profileLiveData.init(refType, refValue)
    }

    private val isBookmark: Boolean
        get() {
            // A bookmark value that is still null counts as not bookmarked.
            return bookmark.value == true
        }

    fun goToArtist(activity: Activity?) {
        try {
            val profile = activity as? IProfile
            // If the activity does not implement IProfile, the safe cast gives null and nothing
            // happens. If no artists have loaded, the !! throws, and the catch below only prints
            // it.
            profile?.goToArtistProfile(artist.value!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun bookmark(activity: Activity?) {
        if (activity == null) {
            return
        }
        val isBookmark = isBookmark
        // In RxJava 1, removing a subscription from a CompositeSubscription also unsubscribes it.
        // A quick second tap therefore cancels the first request before the next one starts.
        if (bookmarkSub != null) {
            compositeSubscription.remove(bookmarkSub)
        }
        // Unbookmarking needs only the type and id, but bookmarking passes the whole loaded
        // profile, so a bookmark tap is ignored until the profile has loaded.
        val observable = if (isBookmark) bookmarkManager.unBookmark(refType, refValue) else bookmarkManager.bookmark(profileLiveData.value ?: return)
        bookmarkSub = observable.subscribeOn(Schedulers.io())
                .subscribe({ L.e("bookmark success") },
                        { e -> e.printStackTrace() })
        compositeSubscription.add(bookmarkSub)
    }

    fun more(activity: Activity?) {
        try {
            val sheet = activity as? IBottomSheet
            // If the profile has not loaded, profileLiveData.value!! throws before the sheet is
            // built. The catch below swallows it, so no sheet is shown.
            sheet?.showBottomSheet(
                    ProfileBottomSheet.Builder()
                            .profile(profileLiveData.value!!)
                            .color(color.value?.darkMutedColor)
                            .bookmark(isBookmark)
                            .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * This reloads with the type and value already passed to ProfileLiveData.init, so init must
     * have run first.
     */
    fun forceLoad() {
        profileLiveData.load()
    }
}
