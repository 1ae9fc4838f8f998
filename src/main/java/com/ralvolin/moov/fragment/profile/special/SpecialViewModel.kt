/*
 * Exposes a profile screen's data for one fixed reference type by wrapping a ProfileLiveData and
 * projecting its values into separate observable fields for the view. The caller must invoke
 * init(args) before the data can load, because only there does the wrapped live data receive the
 * type and value it loads for. title, author and image are derived from each profile emission,
 * while the list, load status and colour come straight from the wrapped object. forceLoad asks for
 * a fresh load, and the error and tutorial flags are read on each access rather than observed.
 */
package com.ralvolin.moov.fragment.profile.special

import android.app.Application
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Transformations
import android.os.Bundle
import com.ralvolin.moov.App
import com.ralvolin.moov.common.utils.PaletteExtractor
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.profile.ProfileLiveData
import com.ralvolin.moov.fragment.profile.ProfileViewModel
import com.ralvolin.moov.fragment.tutorial.TutorialManager
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.profile.ProfileAPI
import com.ralvolin.moov.utils.cache.ObjectCache
import javax.inject.Inject

class SpecialViewModel @Inject constructor(app: App,
                                           networkManager: NetworkManager,
                                           objectCache: ObjectCache,
                                           profileAPI: ProfileAPI,
                                           paletteExtractor: PaletteExtractor,
                                           bookmarkManager: BookmarkManager,
                                           downloadManager: DownloadManager,
                                           private val tutorialManager: TutorialManager) : ProfileViewModel(app) {

    /**
     * super.init runs first, so any reference value it takes from args is in place before it is
     * handed to the wrapped live data.
     */
    override fun init(args: Bundle?) {
        super.init(args)
        profileLiveData.init(refType, refValue)
    }

    /**
     * This block runs before profileLiveData is built, since Kotlin runs property initializers and
     * init blocks in declaration order.
     */
    init {
        refType = "SPE"
    }

    private val profileLiveData = ProfileLiveData(getApplication<Application>(), networkManager, profileAPI, objectCache, paletteExtractor, bookmarkManager, downloadManager)
    val list = profileLiveData.list

    val title: LiveData<String> = Transformations.map(profileLiveData) { it.title }
    /**
     * An empty subtitle falls back to the fixed "MOOV" label, so a profile with subtitle "" shows
     * "MOOV" as its author.
     */
    val author: LiveData<String> = Transformations.map(profileLiveData) { if (it.subtitle.isEmpty()) "MOOV" else it.subtitle }
    /**
     * A null image becomes an empty string, so observers never receive null.
     */
    val image: LiveData<String> = Transformations.map(profileLiveData) { it.image ?: "" }

    val loadStatus = profileLiveData.loadStatus
    val color = profileLiveData.color
    val error: String
        get() = profileLiveData.error
    /**
     * The manager is queried on every read, so the value can change between reads.
     */
    val shouldShowTutorial: Boolean
        get() = tutorialManager.isReady(0)

    fun forceLoad() {
        profileLiveData.load()
    }
}
