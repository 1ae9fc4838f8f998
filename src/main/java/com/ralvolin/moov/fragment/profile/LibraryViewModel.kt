/*
 * Backs a profile screen: a Key taken from the fragment arguments drives ProfileLiveData. Its
 * Profile feeds the header fields derived with map and ListLiveData, which flattens the profile's
 * modules into adapter view models. BookmarkLiveData and AutoDownloadLiveData also follow the key,
 * loading their flag through RxJava and listening for change events; their subscriptions share one
 * CompositeSubscription that onCleared clears. User actions run as coroutines in viewModelScope
 * or, for the run player, as an Rx chain, and report back to the UI through SingleLiveEvent fields
 * such as actionEvent, playEvent and autoPlayEvent. init(args) must set the key before the
 * key-driven sources can load anything.
 */
package com.ralvolin.moov.fragment.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.App
import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.holder.ModuleHeaderVH
import com.ralvolin.moov.adapter.holder.TextVH
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.adapter.model.ContentVM
import com.ralvolin.moov.arch.BaseAndroidViewModel
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.core.holder.model.BannerVM
import com.ralvolin.moov.core.holder.model.ButtonVM
import com.ralvolin.moov.core.holder.model.ModuleFooterVM
import com.ralvolin.moov.core.holder.model.ProfileVM
import com.ralvolin.moov.core.holder.model.SimpleVM
import com.ralvolin.moov.core.running.holder.model.RunChartVM
import com.ralvolin.moov.core.running.holder.model.RunStartButtonVM
import com.ralvolin.moov.core.running.holder.model.SpinStartButtonVM
import com.ralvolin.moov.core.running.models.RunProgram
import com.ralvolin.moov.core.utils.AccessControlUtils
import com.ralvolin.moov.database.loadCount
import com.ralvolin.moov.database.loadString
import hk.norrezo.core.model.Key
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.dialog.DialogManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.ga.GA_DeleteSong
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.profile.ProfileAPI
import com.ralvolin.moov.network.api.running.RunAPI
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Module
import com.ralvolin.moov.network.model.Person
import com.ralvolin.moov.network.model.Profile
import com.ralvolin.moov.running.RunPlayerConfig
import com.ralvolin.moov.running.RxRunPlayer
import com.ralvolin.moov.running.service.model.RunSession
import com.ralvolin.moov.utils.SingleLiveEvent
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Created through javax.inject; app goes to BaseAndroidViewModel, which supplies the context used
 * here for resources, database reads and starting services.
 */
class LibraryViewModel @Inject constructor(
    app: App,
    val networkManager: NetworkManager,
    val sessionManager: SessionManager,
    val contentProvider: MediaContentProvider,
    val profileAPI: ProfileAPI,
    private val runAPI: RunAPI,
    val bookmarkManager: BookmarkManager,
    val downloadManager: DownloadManager,
    internal val dialogManager: DialogManager
) : BaseAndroidViewModel(app) {
    /**
     * Holds the bookmark and auto-download Rx subscriptions so that onCleared can drop them
     * together.
     */
    private val compositeSubscription: CompositeSubscription

    /**
     * ProfileLiveData, BookmarkLiveData and AutoDownloadLiveData attach to this as a source each
     * time they become active.
     */
    val key = MutableLiveData<Key>()
    val profile: ProfileLiveData
    val list: ListLiveData
    val title: LiveData<String>
    val image: LiveData<String>
    val artist: LiveData<List<Person>>
    val author: LiveData<String>
    val authorImage: LiveData<String>
    val isSupportRadio: LiveData<Boolean>
    val bookmark: BookmarkLiveData
    val autoDownload: AutoDownloadLiveData
    /**
     * Read from the arguments in init and consumed by autoPlay(), which clears it so the
     * quick-play event is posted at most once per argument set.
     */
    private var autoPlay: Boolean = false

    override fun onCleared() {
        super.onCleared()
        // In RxJava 1, clear() unsubscribes every held subscription but leaves the composite
        // usable, unlike unsubscribe().
        compositeSubscription.clear()
    }

    init {
        // Assigned first because listenEvent and internalUpdate of the inner LiveData add their
        // subscriptions to it.
        compositeSubscription = CompositeSubscription()
        profile = ProfileLiveData(context)
        list = ListLiveData()
        // Each mapped field is computed from profile's emissions while it has an observer.
        title = profile.map { it.title }
        image = profile.map { it.image }
        artist = profile.map { it.artists }
        // Worked example: for a "PUAPL" profile whose authorId is the signed-in user's id and
        // whose nickname is empty, the result is the my_playlist_creation string.
        author = profile.map { it: Profile ->
            var author = ""
            // For "PUAPL" the creator is shown: the user's own nickname when they own it,
            // otherwise the stored authorName, each with a string-resource fallback when empty.
            if (it.refType == "PUAPL") {
                if (it.authorId == sessionManager.userId) {
                    val user = sessionManager.user
                    author = user?.nickname ?: ""
                    if (TextUtils.isEmpty(author))
                        author = context.getString(R.string.my_playlist_creation)
                } else {
                    author = it.authorName
                    if (TextUtils.isEmpty(author))
                        author = context.getString(R.string.moov_user)
                }
            } else {
                // Every other type shows the subtitle, falling back to a fixed label; a "PAB"
                // profile with an empty subtitle, for instance, gets that label.
                author = it.subtitle
                if (author.isEmpty()) {
                    author = "MOOV"
                }
            }
            author
        }
        authorImage = profile.map { it.authorImage }

        isSupportRadio = profile.map(LibraryViewModelIsSupportRadio::apply)

        bookmark = BookmarkLiveData()
        autoDownload = AutoDownloadLiveData()
    }

    /**
     * Both return an empty string until a key is set, which the internalUpdate methods treat as
     * nothing to load.
     */
    val refType: String
        get() = key.value?.type ?: ""

    val refValue: String
        get() = key.value?.id ?: ""

    val isBookmark: Boolean
        get() = bookmark.value == true

    val isAutoDownload: Boolean
        get() = autoDownload.value == true

    /**
     * A null value, before the mapped LiveData has produced one, counts as false.
     */
    val enableFab: Boolean
        get() = isSupportRadio.value == true

    /**
     * Sets the key only when both the type and the id are present; otherwise key and autoPlay keep
     * their values. key.value uses setValue, so this must run on the main thread.
     */
    fun init(args: Bundle?) {
        if (args != null) {
            val type = args.getString("KEY_ARGS_REF_TYPE")
            if (type != null) {
                val refId = args.getString("KEY_ARGS_REF_VALUE")
                if (refId != null) {
                    key.value = Key(type, refId)
                    autoPlay = args.getBoolean("KEY_ARGS_REF_AUTO_PLAY", false)
                }
            }
        }
    }

    fun bookmark() {
        // viewModelScope cancels the launched work when the ViewModel is cleared; bookmark,
        // download, unDownloadAll, shuffle and more all follow this pattern.
        viewModelScope.launch { bookmarkTask(this@LibraryViewModel) }
    }

    internal suspend fun maybeShowDeleteDownloadDialog() {
        // Runs on Dispatchers.Default, hence postValue; the dialog action is posted only when the
        // current list yields content ids and at least one of them is downloaded.
        withContext(Dispatchers.Default) {
            val data = list.value

            data?.let {
                val ids = audioContentIds(data)
                ids?.let { contentIds ->
                    if (hasDownloadItem(contentIds)) {
                        val action = "delete_song_popup"
                        GA_DeleteSong(action)
                        actionEvent.postValue(ACTION_DIALOG_DELETE_DOWNLOAD)
                    }
                }
            }
        }
    }

    fun download() {
        // download access check
        if (AccessControlUtils.isDeny(3)) return
        // Reached only when access is granted; a denied call returns without any event.
        viewModelScope.launch { downloadTask(this@LibraryViewModel) }
    }

    fun unDownloadAll() {
        viewModelScope.launch { unDownloadAllTask(this@LibraryViewModel) }
    }

    fun shuffle() {
        viewModelScope.launch { shuffleTask(this@LibraryViewModel) }
    }

    val playEvent = SingleLiveEvent<String>()
    /**
     * Builds the radio media id from the profile id alone and posts it on playEvent.
     */
    fun radio() = playEvent.postValue(MediaIDHelper.createMediaIDFromRadio(refValue))

    val autoPlayEvent = SingleLiveEvent<String>()
    fun autoPlay() {
        try {
            // The flag is cleared before posting, so later calls post nothing until init reads a
            // true flag again.
            if (autoPlay) {
                autoPlay = false
                autoPlayEvent.postValue(MediaIDHelper.createMediaIDFromQuickPlay(refType, refValue))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun add() {
        try {
            // Starts CopyAnnualChartService with the loaded profile's raw json; with no profile or
            // json loaded, the !! throws, the catch prints the trace and no service starts.
            context.startService(Intent(context, CopyAnnualChartService::class.java).apply {
                putExtra("KEY_ARGS_JSON", profile.value?.json!!)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun more() {
        viewModelScope.launch { moreTask(this@LibraryViewModel) }
    }

    fun forceLoad() {
        // Reloads the profile through ProfileLiveData.load without waiting for a key change.
        profile.load()
    }

    inner class ProfileLiveData(private val context: Context) : MediatorLiveData<Profile>() {

        /**
         * MediatorLiveData rejects adding a source already registered with a different observer,
         * and onActive runs on every activation, so the old binding is removed before a fresh
         * observer is attached.
         */
        override fun onActive() {
            super.onActive()
            removeSource(key)
            addSource(key, profileKeyObserver(this))
        }

        fun load() {
            viewModelScope.launch { loadTask(this@ProfileLiveData) }
        }

        /**
         * Reads the stored profile json for the current key with a parameterised query and parses
         * it with the API's Gson setup; any failure, including a missing row, surfaces as
         * IllegalArgumentException with one fixed message.
         */
        internal fun fromDB(): Profile {
            try {
                val sql = "SELECT json FROM profile WHERE refType=? AND profileId=?"
                val params = arrayOf(refType, refValue)
                val json = loadString(context, sql, params)
                return profileAPI.gsonBuilder().create().fromJson(json, Profile::class.java)!!
            } catch (e: Exception) {
                throw IllegalArgumentException("DataBase.Error.NoResult")
            }

        }

        internal suspend fun syncDownload(oldProfile: Profile?, newProfile: Profile?) {
            // With no previous profile there is nothing to compare, so a first load never syncs
            // downloads; otherwise the comparison runs on Dispatchers.IO.
            if (oldProfile == null) {
                return
            }
            withContext(Dispatchers.IO) {
                syncDownloadTask(this@ProfileLiveData, oldProfile, newProfile)
            }
        }

        internal fun isAutoDownloadOn(refType: String, refValue: String): Boolean {
            val sql = "SELECT COUNT(_id) FROM auto_download_profile WHERE refType=? AND refId=?"
            val params = arrayOf(refType, refValue)
            // True when at least one auto_download_profile row matches the pair; a count of 0
            // means off.
            return loadCount(context, sql, params) > 0
        }
    }

    inner class ListLiveData : MediatorLiveData<List<BaseVM>>() {

        override fun onActive() {
            super.onActive()
            // Same remove-then-add rebinding as ProfileLiveData, here using profile as the source.
            removeSource(profile)
            addSource(profile, listProfileObserver(this))
        }

        internal fun extract(profile: Profile) {
            viewModelScope.launch { extractTask(this@ListLiveData, profile) }
        }

        internal fun extractTextModule(module: Module): List<BaseVM> {
            val list = ArrayList<BaseVM>()

            // TextUtils.isEmpty covers both null and empty content, so such a module yields an
            // empty list.
            if (!TextUtils.isEmpty(module.content)) {
                list.add(TextVH.VM(module.content))
            }

            return list
        }

        internal fun extractButtonModule(profile: Profile, module: Module): List<BaseVM> {
            val list = ArrayList<BaseVM>()

            // Run modules become a start button carrying the profile's identity, badge and
            // artwork, spin or run depending on profile.isSpinning; every other module becomes a
            // plain ButtonVM.
            if (TextUtils.equals(module.moduleType, "RUN")) {
                if (profile.isSpinning) {
                    list.add(SpinStartButtonVM(module, profile.refType, profile.refValue,
                        profile.title, profile.badgeName, profile.badgeImage, profile.thumbnail, profile.image))
                } else {
                    list.add(RunStartButtonVM(module, profile.refType, profile.refValue,
                        profile.title, profile.badgeName, profile.badgeImage, profile.thumbnail, profile.image))
                }
            } else {
                list.add(ButtonVM(module))
            }

            return list
        }

        internal fun extractModuleHeader(module: Module, subtitle: String): List<BaseVM> {
            val list = ArrayList<BaseVM>()
            // A header is added only for "RAB_DA" modules or modules with show-more. Its type is
            // 500 for the three list display types and 513 for anything else, so a show-more
            // "grid" module gets 513 and a module matching neither rule gets no header.
            if (TextUtils.equals(module.moduleType, "RAB_DA") || module.isShowMore) {
                val displayType = module.displayType
                val type: Int
                if (TextUtils.equals(displayType,
                        "list") || TextUtils.equals(displayType,
                        "videoList") || TextUtils.equals(displayType,
                        "chartList")) {
                    type = 500
                } else {
                    type = 513
                }
                val vm = ModuleHeaderVH.VM(module, type, subtitle, refType, refValue)
                list.add(vm)
            }
            return list
        }

        internal fun extractRunChart(profile: Profile, module: Module): RunChartVM {
            // The run program takes its name, content, type, id and intervals from the module and
            // its badge, artwork and spinning flag from the profile.
            val program = RunProgram(false, module.name, module.content, profile.refType, profile.refValue, module.moduleType,
                module.moduleId, module.runIntervals, profile.badgeName, profile.badgeImage, profile.thumbnail, profile.image,
                profile.isSpinning)
            return RunChartVM.newBuilder(program).progress(100f).build()
        }

        internal fun extractContentModule(module: Module): List<BaseVM> {
            val list = ArrayList<BaseVM>()
            val contents = module.contents
            // Null or empty contents give an empty list with no footer.
            if (contents != null && !contents.isEmpty()) {
                var count = 0
                var duration = 0
                val displayType = module.displayType
                // An unrecognised display type adds nothing, so the module contributes an empty
                // list.
                when (displayType) {
                    "grid", "videoGrid" -> {
                        for (i in contents.indices) {
                            val content = contents[i]
                            val type: Int
                            if (content.isVideo) {
                                type = 11
                            } else {
                                type = 9
                            }
                            val vm = createContent(type, content, i, module)
                            list.add(vm)
                        }
                        list.add(createSectionFooter())
                    }
                    "list", "videoList" -> {
                        for (i in contents.indices) {
                            val content = contents[i]
                            val type: Int
                            if (content.isVideo) {
                                type = 2
                            } else if (TextUtils.equals(refType,
                                    "PAB")) {
                                type = 3
                            } else {
                                type = 1
                            }
                            val vm = createContent(type, content, i, module)
                            list.add(vm)
                            // count ends equal to contents.size and duration is the sum of item
                            // durations; both go to the footer.
                            count++
                            duration += content.duration
                        }
                        // Example: three items of 200, 180 and 240 give count 3 and duration 620
                        // for createModuleFooter.
                        list.addAll(createModuleFooter(count, duration))
                    }
                    "chartList" -> {
                        for (i in contents.indices) {
                            val content = contents[i]
                            val vm = createContent(4, content, i, module)
                            list.add(vm)
                            count++
                            duration += content.duration
                        }
                        list.addAll(createModuleFooter(count, duration))
                    }
                    else -> {
                    }
                }
            }
            return list
        }

        internal fun extractProfileModule(module: Module): List<BaseVM> {
            val list = ArrayList<BaseVM>()
            val profiles = module.profiles
            // Profiles in list display types get 5 or 6 and in grid types 13 or 7, the first
            // number of each pair chosen when the item's own refType is "PAT".
            if (profiles != null && !profiles.isEmpty()) {
                val displayType = module.displayType
                when (displayType) {
                    "list", "videoList", "chartList" -> {
                        for (profile in profiles) {
                            val type: Int
                            if (TextUtils.equals(profile.refType, "PAT")) {
                                type = 5
                            } else {
                                type = 6
                            }
                            val vm = createProfile(type, profile, module.isHideTitle)
                            list.add(vm)
                        }
                        list.add(createSectionFooter())
                    }

                    "grid", "videoGrid" -> {
                        for (profile in profiles) {
                            val type: Int
                            if (TextUtils.equals(profile.refType, "PAT")) {
                                type = 13
                            } else {
                                type = 7
                            }
                            val vm = createProfile(type, profile, module.isHideTitle)
                            list.add(vm)
                        }
                        list.add(createSectionFooter())
                    }
                    "banner" -> if (!profiles.isEmpty()) {
                        val profile = profiles[0]
                        val vm = BannerVM.Builder(profile.refType, profile.refValue).text(module.name).image(profile.image).needTherapy(profile.needTherapy()).setTags(profile.tags).build()
                        list.add(vm)
                    }
                    else -> {
                    }
                }
            }
            return list
        }

        private fun createContent(viewType: Int, content: Content, i: Int, m: Module): BaseVM {
            // Every content item is cached in the provider as it is turned into a view model.
            contentProvider.cacheContent(content)

            // Off-air content gets the literal "offair" instead of a media id. Otherwise show-more
            // modules get a module-scoped id and the rest a profile-scoped one, which needs a
            // non-null content.refValue or the !! throws.
            val check = if (content.isOffair) {
                "offair"
            } else {
                if (m.isShowMore)
                    MediaIDHelper.createMediaIDFromModule(refType, refValue, m.moduleType, m.moduleId, content.refValue)
                else
                    MediaIDHelper.createMediaIDFromProfile(refType, refValue, content.refValue!!)
            }

            // i is the item's index within its module, not within the whole list.
            val vm = ContentVM(viewType, content.refType, content.refValue, i, check)
            vm.content = content
            return vm
        }

        private fun createProfile(viewType: Int, profile: Profile, isHideTitle: Boolean): ProfileVM {
            val builder = ProfileVM.Builder(profile).viewType(viewType)
            if (isHideTitle)
                builder.hideTitle()
            return builder.build()
        }

        private fun createModuleFooter(count: Int, duration: Int): List<BaseVM> {
            val list = ArrayList<BaseVM>()

            // Uses the screen's key type, so every module on a screen gets the same footer kind.
            val type = refType
            // These five key types get ModuleFooterVM with count and duration, so a "PC" screen
            // with the example above gets ModuleFooterVM(3, 620); any other type gets the plain
            // section footer.
            if (TextUtils.equals(type, "PC")
                || TextUtils.equals(type, "PP")
                || TextUtils.equals(type, "PAB")
                || TextUtils.equals(type, "OUPL")
                || TextUtils.equals(type, "PUAPL")) {
                list.add(ModuleFooterVM(count, duration))
            } else {
                list.add(createSectionFooter())
            }

            return list
        }

        private fun createSectionFooter(): BaseVM {
            // section footer view type
            return SimpleVM.Builder(669).build()
        }

        internal fun createEmpty(): BaseVM {
            // empty view type
            return SimpleVM.Builder(304).build()
        }

    }

    /**
     * Tracks whether the current key is bookmarked: an initial lookup through bookmarkManager plus
     * its change events.
     */
    inner class BookmarkLiveData : BaseAndroidViewModel.InternalLiveData<Boolean>() {

        init {
            // Starts false, so isBookmark reads false until the first lookup answers.
            value = false
        }

        override fun onActive() {
            super.onActive()
            removeSource(key)
            addSource(key, bookmarkKeyObserver(this))
        }

        override fun listenEvent() {
            // In RxJava 1, CompositeSubscription.remove also unsubscribes, so a repeated call
            // replaces the listener instead of stacking another one.
            if (eventSub != null) {
                compositeSubscription.remove(eventSub)
            }

            eventSub = bookmarkManager.event()
                .subscribe(bookmarkEventAction(this),
                    bookmarkEventErrorAction)

            compositeSubscription.add(eventSub)
        }

        override fun internalUpdate() {
            // No lookup runs without a full key; a still-pending earlier lookup is removed and
            // unsubscribed, so a late answer for it is dropped.
            if (!TextUtils.isEmpty(refType) && !TextUtils.isEmpty(refValue)) {
                if (loadSub != null) {
                    compositeSubscription.remove(loadSub)
                }

                loadSub = bookmarkManager.isBookmarked(refType, refValue)
                    .subscribeOn(Schedulers.io())
                    .subscribe(bookmarkLoadAction(this),
                        bookmarkLoadErrorAction)

                compositeSubscription.add(loadSub)
            }
        }
    }

    /**
     * Mirrors BookmarkLiveData, with the flag and its change events taken from downloadManager's
     * auto-download state.
     */
    inner class AutoDownloadLiveData : BaseAndroidViewModel.InternalLiveData<Boolean>() {

        init {
            value = false
        }

        override fun onActive() {
            super.onActive()
            removeSource(key)
            addSource(key, autoDownloadKeyObserver(this))
        }

        override fun listenEvent() {
            if (eventSub != null) {
                compositeSubscription.remove(eventSub)
            }

            eventSub = downloadManager.autoDownloadEvent()
                .subscribe(autoDownloadEventAction(this),
                    autoDownloadEventErrorAction)

            compositeSubscription.add(eventSub)
        }

        override fun internalUpdate() {
            if (!TextUtils.isEmpty(refType) && !TextUtils.isEmpty(refValue)) {
                if (loadSub != null) {
                    compositeSubscription.remove(loadSub)
                }

                loadSub = downloadManager.isAutoDownloadOn(refType, refValue)
                    .subscribeOn(Schedulers.io())
                    .subscribe(autoDownloadLoadAction(this),
                        autoDownloadLoadErrorAction)

                compositeSubscription.add(loadSub)
            }
        }
    }

    /**
     * actionEvent carries the ACTION_ constants; bottomSheetEvent and downloadEvent are public
     * events for the UI to observe.
     */
    val actionEvent = SingleLiveEvent<Int>()
    val bottomSheetEvent = SingleLiveEvent<Boolean>()
    val downloadEvent = SingleLiveEvent<List<String>>()
    /**
     * Hold the program passed to startRunPlayer and the session prepared for it, for the UI to
     * read after the run actions.
     */
    var runSession: RunSession? = null
    var runProgram: RunProgram? = null
    private var prepareRunSub: Subscription? = null

    fun startRunPlayer(runProgram: RunProgram) {
        // run player access check
        if (AccessControlUtils.isDeny(38)) return
        // A non-null prepareRunSub means a preparation is still running, so repeated calls are
        // ignored until doOnTerminate clears it.
        if (prepareRunSub != null) return

        this.runProgram = runProgram

        // Without a picked genre no session is prepared; ACTION_RUN_GENRE is posted instead.
        if (RunPlayerConfig.load().getBoolean("IS_PICKED_GENRE", false)) {
            prepareRunSub = RxRunPlayer.prepareRunPlayer(
                    context,
                    runAPI,
                    runProgram,
                    null,
                    null
                )
                .subscribeOn(Schedulers.io())
                .doOnTerminate {
                    // doOnTerminate fires on success or error and frees the guard for the next
                    // start; an unsubscription alone does not trigger it.
                    prepareRunSub?.unsubscribe()
                    prepareRunSub = null
                }
                .subscribe({ runSession ->
                    this.runSession = runSession
                    // Posted from the io thread, hence postValue; free runs give ACTION_FREE_RUN
                    // and other programs ACTION_PROGRAM_RUN.
                    if (runSession.runProgram.isFreeRun()) {
                        actionEvent.postValue(ACTION_FREE_RUN)
                    } else {
                        actionEvent.postValue(ACTION_PROGRAM_RUN)
                    }
                }, startRunPlayerError)
        } else {
            actionEvent.postValue(ACTION_RUN_GENRE)
        }
    }

    /**
     * The ACTION_ values are the codes posted on actionEvent.
     */
    companion object {
        const val TAG = "LibraryViewModel"

        const val ACTION_DIALOG_DELETE_DOWNLOAD = 1

        const val ACTION_FREE_RUN = 10
        const val ACTION_PROGRAM_RUN = 11
        const val ACTION_RUN_GENRE = 12
    }
}
