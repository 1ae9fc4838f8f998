/*
 * Loads a Profile, first from the local store and then from the API unless the app is offline, and
 * publishes it as this LiveData's own value. Each emitted profile is flattened into a list of row
 * view models in `list`, and its thumbnail is sent to the palette extractor, which reports back
 * into `color`. `loadStatus` follows each attempt: 0 when it starts, 1 after each delivered
 * profile, 2 on failure. The nested bookmark and auto-download LiveData follow flags for the same
 * refType and refValue. `init` must run before the first observer becomes active, because `load`
 * and every builder read those keys.
 */
package com.ralvolin.moov.fragment.profile

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.text.TextUtils
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.base.model.Module
import com.ralvolin.moov.base.model.Profile
import com.ralvolin.moov.common.utils.PaletteExtractor
import com.ralvolin.moov.core.holder.model.BannerVM
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.core.holder.model.ModuleFooterVM
import com.ralvolin.moov.core.holder.model.ProfileHeaderVM
import com.ralvolin.moov.core.holder.model.ProfileModuleHeaderVM
import com.ralvolin.moov.core.holder.model.ProfileVM
import com.ralvolin.moov.core.holder.model.SimpleVM
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.job.SyncDownloadJob
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.profile.ProfileAPI
import com.ralvolin.moov.network.exception.GsonResponseException
import com.ralvolin.moov.utils.cache.ObjectCache
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class ProfileLiveData(private val context: Context,
    private val networkManager: NetworkManager,
    private val profileAPI: ProfileAPI,
    private val objectCache: ObjectCache,
    private val paletteExtractor: PaletteExtractor,
    bookmarkManager: BookmarkManager,
    downloadManager: DownloadManager
) : LiveData<Profile>(),
    PaletteExtractor.Callback {

    /**
     * Online loads can post 1 twice, once for the cached profile and once for the API profile. A 2
     * can follow a 1 when the API fails after the cached profile was shown.
     */
    val loadStatus = MutableLiveData<Int>()
    val list = MutableLiveData<List<BaseVM>>()
    val color = MutableLiveData<PaletteExtractor.PaletteColor>()
    val bookmark: BookmarkLiveData
    val autoDownload: AutoDownloadLiveData

    /**
     * Holds the refValue of every content row built by the latest `extract`. It is cleared and
     * refilled on the io thread for each emitted profile.
     */
    val audioContentIds = ArrayList<String>()

    /**
     * Only set when a failure arrives before any profile was posted; otherwise it keeps its
     * previous text.
     */
    var error = ""

    private var refType = ""
    private var refValue = ""
    /**
     * Json of the cached profile, handed to SyncDownloadJob together with the API json. Empty when
     * the cached profile has no json.
     */
    private var jsonFromDB = ""
    /**
     * Set during `extract` when any non-text module is not empty. It decides whether UPL and OUPL
     * profiles get the empty placeholder row.
     */
    private var hasContents = false

    //region life cycle

    init {
        // Built here because the two managers are constructor parameters only, not stored
        // properties.
        bookmark = BookmarkLiveData(bookmarkManager)
        autoDownload = AutoDownloadLiveData(downloadManager)
    }

    override fun onActive() {
        super.onActive()
        // Reloads every time the LiveData goes from no active observers to at least one.
        load()
    }

    override fun onInactive() {
        // Releases the extractor and cancels the running load, so no posts happen while nothing
        // observes.
        paletteExtractor.release()
        loadSub?.unsubscribe()
        super.onInactive()
    }

    //endregion

    fun init(refType: String, refValue: String) {
        this.refType = refType
        this.refValue = refValue

        // The nested LiveData skip their queries until both keys are non-empty.
        bookmark.init(refType, refValue)
        autoDownload.init(refType, refValue)
    }

    private var loadSub: Subscription? = null

    fun load() {
        loadStatus.postValue(0)

        // Cancels any previous load, so two streams never post into the same LiveData at once.
        loadSub?.unsubscribe()

        // When offline, only the store is read and its errors reach the error handler. Online,
        // concat emits the cached profile first and then subscribes to the API. Store errors
        // become an empty stream, so the API request still runs.
        val observable = if (networkManager.isOfflineMode()) {
            fromDB()
        } else {
            Observable.concat(fromDB()
                .onErrorResumeNext { Observable.empty<Profile>() }, fromAPI())
        }

        // There is no observeOn, so both callbacks run on an io thread. That is why every update
        // uses postValue.
        loadSub = observable.subscribeOn(Schedulers.io())
            .subscribe({ profile ->
                postValue(profile)
                list.postValue(extract(profile))
                // Refreshes the flags each time a profile arrives, even if the nested LiveData are
                // inactive.
                bookmark.internalUpdate()
                autoDownload.internalUpdate()
                // to extract color
                paletteExtractor.setCallback(this)
                paletteExtractor.extract(profile.thumbnail)
                // update status
                loadStatus.postValue(1)
            }, { e ->
                if (value == null) {
                    // A GsonResponseException with resultCode "95" or "98" maps to its own key,
                    // and any other code maps to the HTTP status key. Other exceptions use their
                    // message, for example an empty message gives "Error.Unknown".
                    error = when (e) {
                        is GsonResponseException -> when (e.resultCode) {
                            "95" -> "Error.PlaylistBlocked"
                            "98" -> "Error.PlaylistNotFound"
                            else -> "APIClient.Error.InvalidHTTPStatusCode"
                        }

                        else -> if (TextUtils.isEmpty(e.message)) {
                            "Error.Unknown"
                        } else {
                            e.message ?: "Error.Unknown"
                        }
                    }
                }

                // Posted on every failure, whether or not an error text was just set.
                loadStatus.postValue(2)
            })
    }

    //region observable

    private fun fromDB(): Observable<Profile> {
        return ProfileHelper.fromDB(context, refType, refValue)
            .doOnNext { profile -> jsonFromDB = profile.json ?: "" }
    }

    private fun fromAPI(): Observable<Profile> {
        // With concat the store stream completes before this request is made, so jsonFromDB
        // already holds this load's cached json if one was emitted.
        return ProfileHelper.fromAPI(profileAPI, refType, refValue)
            .doOnNext { profile -> SyncDownloadJob.runJobImmediately(jsonFromDB, profile.json) }
    }

    //endregion

    //region extract

    private fun extract(profile: Profile): List<BaseVM> {
        // Resets the per-profile state, because the same instance extracts once per emission.
        audioContentIds.clear()
        hasContents = false
        val vMs = ArrayList<BaseVM>()

        // every profile type except "PG" and "SPE" gets a header
        when (profile.refType) {
            "PG", "SPE" -> {
            }
            else -> vMs.add(ProfileHeaderVM.Builder(profile).build())
        }

        // Modules with an empty displayType produce nothing. "text" modules are added even when
        // isEmpty. Other modules add a header, then content rows, then profile rows, and only when
        // not empty.
        profile.modules?.forEach {
            if (!TextUtils.isEmpty(it.displayType)) {
                when (it.displayType) {
                    "text" -> vMs.addAll(extractTextModule(it))
                    else -> if (!it.isEmpty) {
                        hasContents = true

                        vMs.addAll(extractModuleHeader(it, profile.image))
                        vMs.addAll(extractContentModule(it))
                        vMs.addAll(extractProfileModule(it))
                    }
                }
            }
        }

        // Only UPL and OUPL profiles get the placeholder, and only when no non-text module had
        // contents.
        when (profile.refType) {
            "UPL",
            "OUPL" -> {
                if (!hasContents) {
                    vMs.add(createEmpty())
                }
            }
        }

        return vMs
    }

    private fun extractTextModule(module: Module): List<BaseVM> {
        val vms = ArrayList<BaseVM>()
        if (!TextUtils.isEmpty(module.content)) {
            vms.add(SimpleVM.Builder(666)
                .text(module.content)
                .build())
        }
        return vms
    }

    /**
     * show chart header withMore "RAB_DA" group
     */
    private fun extractModuleHeader(module: Module, image: String?): List<BaseVM> {
        val vms = ArrayList<BaseVM>()
        // A header appears for "RAB_DA" modules or modules flagged to show more. "list",
        // "videoList" and "chartList" use view type 500; anything else, such as "grid", uses 513.
        if (module.getModuleType() == "RAB_DA" || module.isShowMore) {
            val builder = ProfileModuleHeaderVM.Builder(module)
            val type = when (module.displayType) {
                "list" -> 500
                "videoList" -> 500
                "chartList" -> 500
                else -> 513
            }
            vms.add(builder.viewType(type)
                .image(image)
                .profileInfo(refType, refValue)
                .build())
        }
        return vms
    }

    private fun extractContentModule(module: Module): List<BaseVM> {
        val vms = ArrayList<BaseVM>()
        val contents = module.contents
        // A null or empty contents list adds no rows and no footer.
        if (contents == null || contents.isEmpty()) {
            return vms
        }

        // position becomes each row's index and finally the footer's count. duration sums content
        // durations for list-style footers.
        var position = 0
        var duration = 0

        when (module.displayType) {
            "list",
            "videoList" -> {
                var viewType: Int
                for (content in contents) {
                    // List rows use 2 for video and 1 otherwise. For example, three audio items of
                    // 120, 180 and 200 give rows 1,1,1 and a footer for count 3 and duration 500.
                    if (content.isVideo) {
                        viewType = 2
                    } else {
                        viewType = 1
                    }
                    vms.add(createContent(viewType, content, position, module))
                    duration += content.duration
                    position++
                }
                vms.addAll(createModuleFooter(position, duration))
            }
            "grid",
            "videoGrid" -> {
                // Grid rows use 9 for video and 8 otherwise. Duration is not summed here, and a
                // plain section footer always follows.
                var viewType: Int
                for (content in contents) {
                    viewType = if (content.isVideo) {
                        9
                    } else {
                        8
                    }
                    vms.add(createContent(viewType, content, position, module))
                    position++
                }
                vms.add(createSectionFooter())
            }
            "chartList" -> {
                // Chart rows always use view type 4. Display types not listed here add no content
                // rows.
                for (content in contents) {
                    val viewType = 4
                    vms.add(createContent(viewType, content, position, module))
                    duration += content.duration
                    position++
                }
                vms.addAll(createModuleFooter(position, duration))
            }
        }

        return vms
    }

    private fun extractProfileModule(module: Module): List<BaseVM> {
        val vms = ArrayList<BaseVM>()
        val profiles = module.profiles
        if (profiles == null || profiles.isEmpty()) {
            return vms
        }

        var viewType: Int
        when (module.displayType) {
            "list",
            "videoList",
            "chartList" -> {
                for (profile in profiles) {
                    // In list-style modules, profiles with refType "PAT" use view type 5 and all
                    // others use 6.
                    viewType = if (profile.refType == "PAT") {
                        5
                    } else {
                        6
                    }

                    vms.add(createProfile(viewType, profile, module.isHideTitle))
                }
                vms.add(createSectionFooter())
            }
            "grid",
            "videoGrid" -> {
                for (profile in profiles) {
                    // In grid modules, "PAT" profiles use 10 and all others use 7.
                    viewType = if (profile.refType == "PAT") {
                        10
                    } else {
                        7
                    }
                    vms.add(createProfile(viewType, profile, module.isHideTitle))
                }
                vms.add(createSectionFooter())
            }
            "banner" -> if (profiles.isNotEmpty()) {
                // A banner shows only the first profile, titled with the module name.
                val profile = profiles[0]
                vms.add(BannerVM.Builder(profile.refType, profile.refValue)
                    .text(module.name)
                    .image(profile.image)
                    .needTherapy(profile.needTherapy())
                    .setTags(profile.tags)
                    .build())
            }
        }
        return vms
    }

    private fun createContent(viewType: Int,
        content: Content,
        position: Int,
        module: Module): ContentVM {
        // Every content row, audio or video, is cached and its refValue is recorded in
        // audioContentIds.
        objectCache.cacheContent(content)
        audioContentIds.add(content.refValue)

        // The row receives the whole module contents list plus its index, and also this profile's
        // keys.
        return ContentVM.Builder(content)
            .viewType(viewType)
            .index(position)
            .contents(module.contents)
            .profileType(refType)
            .profileId(refValue)
            .module(module)
            .build()
    }

    private fun createProfile(viewType: Int, profile: Profile, isHideTitle: Boolean): ProfileVM {
        val builder = ProfileVM.Builder(profile).viewType(viewType)
        if (isHideTitle) {
            builder.hideTitle()
        }
        return builder.build()
    }

    private fun createModuleFooter(count: Int, duration: Int): List<BaseVM> {
        val vms = ArrayList<BaseVM>()
        // The choice depends on this page's refType, not the module's. For example, on a "PC" page
        // the footer shows count and duration; on any other type not listed it is a plain section
        // footer.
        when (refType) {
            "PC",
            "PP",
            "PAB",
            "OUPL",
            "PUAPL" -> vms.add(ModuleFooterVM(count, duration))
            else -> vms.add(createSectionFooter())
        }
        return vms
    }

    private fun createSectionFooter(): BaseVM {
        return SimpleVM.Builder(667)
            .build()
    }

    private fun createEmpty(): BaseVM {
        return SimpleVM.Builder(304).build()
    }

    //endregion

    //region PaletteExtractor.Callback

    override fun onPaletteLoaded(paletteColor: PaletteExtractor.PaletteColor?, fromCache: Boolean) {
        // Posts whatever arrives, including null; fromCache is not used.
        color.postValue(paletteColor)
    }

    override fun onPaletteFailed() {
        color.postValue(null)
    }

    //endregion

    //region Internal LiveData

    abstract class InternalLiveData<T> : MediatorLiveData<T>() {
        /**
         * Holds both the load and the event subscriptions. clear() unsubscribes them but keeps the
         * composite usable for the next activation.
         */
        protected val compositeSubscription = CompositeSubscription()
        protected var refType = ""
        protected var refValue = ""
        protected var loadSub: Subscription? = null
        protected var eventSub: Subscription? = null

        fun init(refType: String, refValue: String) {
            this.refType = refType
            this.refValue = refValue
        }

        override fun onActive() {
            super.onActive()
            // The current value is queried first, then changes are followed through manager
            // events.
            internalUpdate()
            listenEvent()
        }

        override fun onInactive() {
            compositeSubscription.clear()
            super.onInactive()
        }

        // for child class's update
        abstract fun internalUpdate()

        abstract fun listenEvent()
    }

    class BookmarkLiveData(private val bookmarkManager: BookmarkManager) : InternalLiveData<Boolean>() {

        init {
            // Starts as false, so observers see a value before the query returns.
            value = false
        }

        override fun internalUpdate() {
            if (!TextUtils.isEmpty(refType) && !TextUtils.isEmpty(refValue)) {
                // The old query is removed, which unsubscribes it, so repeated updates do not pile
                // up in the composite.
                loadSub?.let { compositeSubscription.remove(it) }

                loadSub = bookmarkManager.isBookmarked(refType, refValue)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ isBookmarked -> postValue(isBookmarked) },
                            { e -> e.printStackTrace() })

                compositeSubscription.add(loadSub)
            }
        }

        override fun listenEvent() {
            eventSub?.let { compositeSubscription.remove(it) }

            eventSub = bookmarkManager.event().subscribe({ event ->
                if (event.isSame(refType, refValue)) {
                    // An event for this profile with action 0 posts true; any other action posts
                    // false.
                    postValue(event.action == 0)
                }
            }, { e -> e.printStackTrace() })

            compositeSubscription.add(eventSub)
        }
    }

    class AutoDownloadLiveData(private val downloadManager: DownloadManager) : InternalLiveData<Boolean>() {

        /**
         * Has no initial value, so observers get nothing until the first query completes.
         */
        override fun internalUpdate() {
            if (!TextUtils.isEmpty(refType) && !TextUtils.isEmpty(refValue)) {
                loadSub?.let { compositeSubscription.remove(it) }

                loadSub = downloadManager.isAutoDownloadOn(refType, refValue)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ isOn -> postValue(isOn) },
                            { e -> e.printStackTrace() })

                compositeSubscription.add(loadSub)
            }
        }

        override fun listenEvent() {
            eventSub?.let { compositeSubscription.remove(it) }

            eventSub = downloadManager.autoDownloadEvent()
                .subscribe({ id ->
                    if ("$refType" + "_" + refValue == id) {
                        internalUpdate()
                    }
                }, { e -> e.printStackTrace() })

            compositeSubscription.add(eventSub)
        }
    }

    //endregion
}
