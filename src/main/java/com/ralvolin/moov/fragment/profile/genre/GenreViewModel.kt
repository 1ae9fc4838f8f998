/*
 * Exposes one genre profile's data to the UI by wrapping a single ProfileLiveData and republishing
 * its list, load status, colour and error. It also maps the profile's title and image into their
 * own streams. The subclass sets refType during construction, and init(args) must then be called
 * so the holder starts with that type and the base class's refValue. forceLoad triggers a reload
 * through the same holder, so every exposed stream updates from it.
 */
package com.ralvolin.moov.fragment.profile.genre

import android.app.Application
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.os.Bundle
import com.ralvolin.moov.App
import com.ralvolin.moov.common.utils.PaletteExtractor
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.profile.ProfileLiveData
import com.ralvolin.moov.fragment.profile.ProfileViewModel
import com.ralvolin.moov.fragment.tutorial.TutorialManager
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.profile.ProfileAPI
import com.ralvolin.moov.utils.cache.ObjectCache
import javax.inject.Inject

class GenreViewModel @Inject constructor(app: App,
                                         networkManager: NetworkManager,
                                         objectCache: ObjectCache,
                                         profileAPI: ProfileAPI,
                                         paletteExtractor: PaletteExtractor,
                                         bookmarkManager: BookmarkManager,
                                         downloadManager: DownloadManager,
                                         private val tutorialManager: TutorialManager)
    : ProfileViewModel(app) {

    init {
        // This init block sits above the profileLiveData initializer, and Kotlin runs both in
        // declaration order, so refType is set before the holder is built.
        refType = "PG"
    }

    /**
     * This one holder feeds every stream below, so all of them reflect the same loaded profile.
     */
    private val profileLiveData = ProfileLiveData(getApplication<Application>(), networkManager, profileAPI, objectCache, paletteExtractor, bookmarkManager, downloadManager)

    val list: LiveData<List<BaseVM>> = profileLiveData.list

    val title: LiveData<String> = Transformations.map(profileLiveData) { it.title }

    /**
     * A missing image becomes an empty string, so observers of this stream never receive null.
     */
    val image: LiveData<String> = Transformations.map(profileLiveData) { it.image ?: "" }

    /**
     * This is the holder's own mutable instance, so any value written here reaches the holder's
     * observers too.
     */
    val loadStatus: MutableLiveData<Int> = profileLiveData.loadStatus

    val error: String
        get() = profileLiveData.getError()

    val color: LiveData<PaletteExtractor.PaletteColor> = profileLiveData.color

    val shouldShowTutorial: Boolean
        get() = tutorialManager.isReady(0)

    override fun init(args: Bundle?) {
        // super.init runs first, so anything the base class takes from args is set before refType
        // and refValue are passed on.
        super.init(args)
        profileLiveData.init(refType, refValue)
    }

    fun forceLoad() {
        // This reloads through the same holder, whose streams then update the exposed properties.
        profileLiveData.load()
    }
}
