/*
 * Turns navigation requests from the UI into one-shot events and activity launches. Screen targets
 * are published as a Key paired with a Fragment, on goToRootEvent to replace the root tab or on
 * goToEvent to push a screen; web pages go out as a Bundle on goToWebEvent and pickers as a bottom
 * sheet on bottomSheetEvent. Playlist, download and lyric snap flows start activities directly
 * from the application context. Most entry points first pass through accessControl, which may
 * raise a dialog and then throws IllegalStateException; callers catch it and stop. Online-only
 * targets throw IllegalArgumentException when offline, and callers turn that into a toast or the
 * caller's errorBlock.
 */
package com.ralvolin.moov.activity.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.App
import com.ralvolin.moov.R
import com.ralvolin.moov.activity.add.AddActivity
import com.ralvolin.moov.activities.reorder.ReorderActivity
import com.ralvolin.moov.activity.select.SelectActivity
import com.ralvolin.moov.arch.appContext
import com.ralvolin.moov.base.livedata.SingleLiveEvent
import com.ralvolin.moov.core.running.models.RunProgram
import com.ralvolin.moov.core.utils.Text
import hk.norrezo.core.model.Key
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.FragmentHelper
import com.ralvolin.moov.fragment.bottomsheet.ArtistSelectBottomSheet
import com.ralvolin.moov.fragment.dialog.DialogManager
import com.ralvolin.moov.fragment.lyrics.LyricsDetailFragment
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity
import com.ralvolin.moov.fragment.menu.child.ChildMenuFragment
import com.ralvolin.moov.fragment.paging.moduledetail.ModuleDetailFragment
import com.ralvolin.moov.fragment.search.catalog.ArtistCatalogFragment
import com.ralvolin.moov.fragment.search.region.RegionArtistPagerFragment
import com.ralvolin.moov.fragment.setting.about.AboutFragment
import com.ralvolin.moov.fragment.setting.disk.DiskSpaceManagementFragment
import com.ralvolin.moov.fragment.setting.help.HelpFragment
import com.ralvolin.moov.fragment.setting.run.SettingRunFragment
import com.ralvolin.moov.fragment.therapy.TherapyProfileFragment
import com.ralvolin.moov.fragment.web.AccountExpiry
import com.ralvolin.moov.ga.GA_Explore
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.menu.model.Menu
import com.ralvolin.moov.network.api.running.RunAPI
import com.ralvolin.moov.network.api.running.model.RunGenreResult
import com.ralvolin.moov.network.api.therapy.TherapyProfileAPI
import com.ralvolin.moov.network.api.validateclient.AccessControl
import com.ralvolin.moov.network.api.validateclient.ValidateClient
import com.ralvolin.moov.network.model.Person
import com.ralvolin.moov.network.model.Profile
import com.ralvolin.moov.running.genre.RunGenreFragment
import com.ralvolin.moov.running.player.fragment.FreeRunPlayerFragment
import com.ralvolin.moov.running.player.fragment.ProgramRunPlayerFragment
import com.ralvolin.moov.running.result.RunBadgeFragment
import com.ralvolin.moov.running.result.RunResultFragment
import com.ralvolin.moov.running.service.model.RunSession
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.utils.kotlin.toast

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Dependencies arrive by injection. The three API and content providers are wrapped in Provider,
 * so an instance is only obtained by get() at the moment a flow needs it.
 */
class NavigationViewModel @Inject constructor(
    app: App,
    private val networkManager: NetworkManager,
    private val sessionManager: SessionManager,
    val dialogManager: DialogManager,
    private val therapyProfileAPI: Provider<TherapyProfileAPI>,
    private val runAPI: Provider<RunAPI>,
    private val mediaContentProvider: Provider<MediaContentProvider>,
    private val accountExpiry: AccountExpiry
) : AndroidViewModel(app) {

    /**
     * Holds the MANUAL_OFFLINE flag that switchOfflineMode writes. Being lazy, the file is opened
     * on first use rather than when the view model is built.
     */
    private val sharedPreference by lazy {
        appContext().getSharedPreferences("com.obmemex.moovnext.setting", Context.MODE_PRIVATE)
    }

    /**
     * Separate preference file for the run player, where goToRunGenre stores the fetched genre
     * list as CSV under RUN_GENRES.
     */
    private val runConfig by lazy {
        appContext().getSharedPreferences("run_player_config", Context.MODE_PRIVATE)
    }

    /**
     * Carries a Key with the fragment to show as a new root, or null. Both the therapy and child
     * menu flows use it.
     */
    val goToRootEvent = SingleLiveEvent<Pair<Key, Fragment?>>()
    val goToEvent = SingleLiveEvent<Pair<Key, Fragment?>>()
    val goToWebEvent = SingleLiveEvent<Bundle>()
    val bottomSheetEvent = SingleLiveEvent<BottomSheetDialogFragment>()

    /**
     * Fetched from the app component on every read, so accessControl always checks against
     * whatever client the app holder returns at that moment.
     */
    private val validateClient: ValidateClient
        get() = App.AppComponent().appHolder.getValidateClient()

    /* Go to Root Tab*/

    fun goToRoot(key: Key) {
        // Logged at error level so the route shows up even when lower log levels are filtered.
        Log.e(TAG, "goToRoot=$key")
        viewModelScope.launch {
            // The therapy shortcut wins when it applies; otherwise the key is mapped to a fragment
            // by FragmentHelper.
            if (maybeGoToTherapy(key)) {
                return@launch
            }

            goToRootEvent.value = key to FragmentHelper.map(key.type, key.id, key.tag)
            goToRootEvent.call()
        }
    }

    /**
     * One route serves two cases. With newRoot true, search replaces the root tab; otherwise it is
     * pushed on the current stack. Both run only after the access check passes.
     */
    fun goToSearch(newRoot: Boolean) {
        try {
            // If access is denied, the IllegalStateException skips both branches and is only
            // printed.
            accessControl(9)

            if (newRoot) {
                goToRoot(Key(type = "SEARCH"))
            } else {
                goTo(Key(type = "SEARCH"))
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    fun goToCollection() {
        try {
            accessControl(4)

            goToRoot(Key(type = "COLLECTION"))
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    fun goToLanding() {
        goToRoot(Key(type = "LND"))
    }

    /* Go To Content */

    fun goTo(profile: Profile) = goTo(Key(profile.refType, profile.refValue).apply { tag = profile.title })

    fun goTo(type: String, id: String, title: String = "") = goTo(Key(type, id).apply { tag = title })

    /**
     * Mirrors goToRoot but pushes instead of replacing. UPGRADE and DIRECT_URL are handled here
     * without a fragment, and every other type goes through FragmentHelper.map.
     */
    fun goTo(key: Key) {
        Log.e(TAG, "goTo=$key")
        viewModelScope.launch(Dispatchers.Main) {
            if (maybeGoToTherapy(key)) {
                return@launch
            }

            // DIRECT_URL treats the key id as the URL itself.
            when (key.type) {
                "ADO" -> {
                }
                "VDO" -> {
                }
                "UPGRADE" -> {
                    upgrade()
                }
                "DIRECT_URL" -> {
                    goToWeb(key.id)
                }
                else -> {
                    goToEvent.value = key to FragmentHelper.map(key.type, key.id, key.tag)
                    goToEvent.call()
                }
            }
        }
    }

    /**
     * Returns true only when it has already navigated to the therapy profile. Any failure returns
     * false, so the caller falls back to normal navigation. The offline check throws into the
     * catch, which means offline use falls back silently instead of showing an error.
     */
    private suspend fun maybeGoToTherapy(key: Key): Boolean =
        withContext(Dispatchers.Main) {
            try {
                if (networkManager.isOfflineMode()) throw IllegalArgumentException("require online mode")

                // Only this exact type and id pair triggers the profile fetch; every other key
                // returns false before any network call.
                if (key.type != "SPE" || key.id != "SPE1000000006") return@withContext false

                val response = therapyProfileAPI.get().call()

                // The raw JSON of the response is passed as the fragment argument, so the fragment
                // parses it itself rather than receiving a model.
                val f = TherapyProfileFragment().apply {
                    arguments = Bundle().apply {
                        putString("KEY_ARGS_JSON", response.getJson())
                    }
                }
                goToRootEvent.value = key to f
                // The held value is cleared right after dispatch, so the event no longer
                // references the fragment once observers have received it.
                goToRootEvent.value = null
                return@withContext true
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext false
            }
        }

    /**
     * Logs and reports the clicked names, then picks a route by list size. More than one artist
     * opens a picker sheet, exactly one goes straight to the profile, and an empty list does
     * nothing. The two try blocks are separate, so a logging failure cannot stop navigation.
     */
    fun goToArtistProfile(persons: List<Person>) {
        try {
            // Builds a space-separated name string with a trailing space, for example "A B " for
            // two artists, which is used only for the log line and the analytics label.
            StringBuilder()
                .apply {
                    persons.forEach { person ->
                        append("${person.name} ")
                    }
                }.also {
                    L.i("Go to artists -> $it")
                    GA_Explore("click_artist", GA_ScreenView() + " | $it")
                }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }

        try {
            when {
                persons.size > 1 -> {
                    bottomSheetEvent.value = ArtistSelectBottomSheet.newInstance(persons)
                    bottomSheetEvent.call()
                }
                persons.size == 1 -> {
                    goToArtistProfile(persons[0])
                }
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    /**
     * Artist profiles use type PAT with the person's refId as id and their name as the tag.
     */
    fun goToArtistProfile(person: Person) {
        goTo(
            "PAT",
            person.refId,
            person.name
        )
    }

    /**
     * Offline mode throws IllegalArgumentException and shows the need-online toast. A null
     * moduleType or moduleId fails at the !! with a NullPointerException, which falls into the
     * else branch and is only printed.
     */
    fun goToModuleDetail(
        refType: String?,
        refValue: String?,
        moduleType: String?,
        moduleId: String?,
        image: String?
    ) {
        try {
            if (networkManager.isOfflineMode()) throw IllegalArgumentException("require online mode")
            // The key is built from the module type and id, while the fragment also receives the
            // reference type, reference value and image.
            goToEvent.value = Key(moduleType!!, moduleId!!) to ModuleDetailFragment.newInstance(
                refType,
                refValue,
                moduleType,
                moduleId,
                image
            )
            goToEvent.value = null
        } catch (ignore: Exception) {
            ignore.printStackTrace()

            when (ignore) {
                is IllegalArgumentException ->
                    appContext().toast(resId = R.string.blocker_view_need_online_access)
                else -> {
                }
            }
        }
    }

    /* Web */

    fun goToWeb(url: String) {
        // Wraps a bare URL in the same argument bundle that the Bundle overload publishes, so both
        // reach goToWebEvent identically.
        goToWeb(Bundle().apply {
            putString("KEY_ARGS_URL", url)
        })
    }

    fun goToWeb(args: Bundle) {
        goToWebEvent.value = args
        goToWebEvent.call()
    }

    /* Child Menu */

    fun goToChildMenu(
        refType: String,
        menuId: String,
        title: String,
        data: List<Menu.Data>
    ) {
        // Opens as a new root. The menu items are serialised to JSON with an explicit
        // List<Menu.Data> type token, so the generic element type survives for the fragment to
        // read back.
        val f = ChildMenuFragment().apply {
            arguments = Bundle().apply {
                putString("KEY_ARGS_REF_TYPE", refType)
                putString("KEY_ARGS_REF_VALUE", menuId)
                putString("KEY_ARGS_TITLE", title)
                putString("KEY_ARGS_JSON", Gson().toJson(data, object : TypeToken<List<Menu.Data>>() {}.type))
            }
        }

        goToRootEvent.value = Key(refType, menuId) to f
        goToRootEvent.value = null
    }

    /* SettingsFragment */

    fun goToAbout() {
        goToEvent.value = Key("ABOUT", "") to AboutFragment()
        goToEvent.value = null
    }

    fun goToHelp() {
        goToEvent.value = Key("HELP", "") to HelpFragment()
        goToEvent.value = null
    }

    fun goToDiskManagement() {
        goToEvent.value = Key("DISKSPACE_MANAGEMENT", "") to DiskSpaceManagementFragment()
        goToEvent.value = null
    }

    /* SettingsFragment - Manual Offline Mode */

    fun switchOfflineMode(isSwitchToOffline: Boolean) {
        try {
            if (isSwitchToOffline) {
                if (accountExpiry.check()) {

                    // With no connection and an expired account, nothing is shown, but the offline
                    // mode change is still triggered below.
                    if (Connectivity.isOnline(appContext())) { // still can connect network
                        dialogManager.sendEvent(7)
                    }
                } else {
                    // goOfflineMode
                    accessControl(10)

                    sharedPreference.edit {
                        putBoolean("MANUAL_OFFLINE", true)
                    }
                }
            } else {
                // goOnline
                if (Connectivity.isOnline(appContext())) {
                    sharedPreference.edit {
                        putBoolean("MANUAL_OFFLINE", false)
                    }

                } else {
                    appContext().toast(resId = R.string.manual_offline_no_connection)
                }
            }
            networkManager.triggerOfflineModeChange()
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    /* Upgrade */

    fun upgrade() {
        try {
            if (networkManager.isOfflineMode()) throw IllegalArgumentException("require online mode")

            val user = sessionManager.getUser()

            if (user != null && user.getMoovMembership() != 2) {
                if (user.getRegUrl().isBlank()) throw IllegalArgumentException("empty reg url")

                goToWeb(Bundle().apply {
                    // The in-app purchase parameter is appended with &, so the stored URL is
                    // expected to carry a query string already. Third-party cookies are enabled
                    // for this page.
                    putString("KEY_ARGS_URL", "${user.getRegUrl()}&inapppurchase=true")
                    putBoolean("KEY_ARGS_ENABLE_THIRD_PARTY_COOKIE", true)
                })
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()

            when (ignore) {
                is IllegalArgumentException ->
                    appContext().toast(resId = R.string.blocker_view_subtitle_need_online_access_single_line)
            }
        }
    }

    /* My Playlist */

    fun addToPlaylist(contentIds: Array<String>?, errorBlock: () -> Unit, title: String? = null, image: String? = null) {
        try {
            accessControl(7)

            if (contentIds.isNullOrEmpty()) throw IllegalArgumentException("empty contentIds")

            Intent(appContext(), AddActivity::class.java).run {
                // The context here is the application context, and Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK

                if (!title.isNullOrBlank()) {
                    putExtra("KEY_ARGS_TITLE", title)
                }
                if (!image.isNullOrBlank()) {
                    putExtra("KEY_ARGS_IMAGE", image)
                }

                putExtra("KEY_ARGS_CONTENTS", contentIds)
                appContext().startActivity(this)
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()

            when (ignore) {
                is IllegalArgumentException ->
                    errorBlock.invoke()
            }
        }
    }

    /**
     * Single-id variant with no error callback. A blank id or a denied access check is only
     * printed.
     */
    fun addToPlaylist(contentId: String) {
        try {
            accessControl(7)

            if (contentId.isBlank()) throw IllegalArgumentException("empty contentId")

            Intent(appContext(), AddActivity::class.java).run {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("KEY_ARGS_CONTENTS", arrayOf(contentId))
                appContext().startActivity(this)
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    /**
     * Opens SelectActivity in mode 1 with the given ids. The image and title extras are put even
     * when null, whereas the tag is added only when not blank.
     */
    fun editPlaylist(tag: String?, contentIds: Array<String>?, errorBlock: () -> Unit, image: String? = null, title: String? = null) {
        try {
            accessControl(7)

            if (contentIds.isNullOrEmpty()) throw IllegalArgumentException("empty list")

            Intent(appContext(), SelectActivity::class.java).run {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("KEY_ARGS_TYPE", 1)
                if (!tag.isNullOrBlank()) {
                    putExtra("KEY_ARGS_TAG", tag)
                }
                putExtra("KEY_ARGS_CONTENTS", contentIds)
                putExtra("KEY_ARGS_IMAGE", image)
                putExtra("KEY_ARGS_TITLE", title)
                appContext().startActivity(this)
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()

            when (ignore) {
                is IllegalArgumentException ->
                    errorBlock.invoke()
            }
        }
    }

    /**
     * Unlike the add and edit flows, no content ids are checked. Only the tag and an optional
     * image are passed to ReorderActivity.
     */
    fun reorderPlaylist(tag: String, image: String? = null) {
        try {
            accessControl(7)

            Intent(appContext(), ReorderActivity::class.java).run {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("KEY_ARGS_TAG", tag)
                if (!image.isNullOrBlank()) {
                    putExtra("KEY_ARGS_IMAGE", image)
                }
                appContext().startActivity(this)
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    /**
     * Guarded by its own function code, and a blank contentId stops the launch before any intent
     * is built.
     */
    fun goToLyricSnap(contentId: String) {
        try {
            accessControl(6)

            if (contentId.isBlank()) throw IllegalArgumentException("empty contentId")

            Intent(appContext(), LyricSnapActivity::class.java).run {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("KEY_ARGS_CONTENT_ID", contentId)
                appContext().startActivity(this)
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    fun goToLyricSnapDetail(lyricSnapType: String, lyricSnapId: String, lyricSnapImageUrl: String, contentId: String, title: String) {
        // Pushed with a Key whose only argument is an empty string, so the target is defined
        // entirely by the fragment and its bundle.
        goToEvent.value = Key("") to LyricsDetailFragment().apply {
            arguments = Bundle().apply {
                putString("KEY_ARGS_LYRICSNAP_TYPE", lyricSnapType)
                putString("KEY_ARGS_LYRICSNAP_ID", lyricSnapId)
                putString("KEY_ARGS_LYRICSNAP_IMAGE", lyricSnapImageUrl)
                putString("KEY_ARGS_CONTENT_ID", contentId)
                putString("KEY_ARGS_TOOLBAR_TITLE", title)
            }
        }
        goToEvent.value = null
    }

    /* Music Run*/

    fun goToFreeRun(session: RunSession) {
        try {
            accessControl(38)

            goToEvent.value = Key("FREE_RUN_PLAYER", "") to FreeRunPlayerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("EXTRA_RUN_SESSION", session)
                }
            }
            goToEvent.value = null
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    fun goToProgramRun(session: RunSession) {
        try {
            accessControl(38)

            goToEvent.value = Key("PROGRAM_RUN_PLAYER", "") to ProgramRunPlayerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("EXTRA_RUN_SESSION", session)
                }
            }
            goToEvent.value = null
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    fun goToRunResult(session: RunSession?) {
        try {
            accessControl(38)

            goToEvent.value = Key("RUN_RESULT", "") to RunResultFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ARGS_RUN_SESSION", session)
                }
            }
            goToEvent.value = null
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    fun goToRunBadge(session: RunSession?) {
        try {
            accessControl(38)

            goToEvent.value = Key("RUN_BADGE", "") to RunBadgeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ARGS_RUN_SESSION", session)
                }
            }
            goToEvent.value = null
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    /**
     * Offline is checked before access, then the genre list is fetched. Only a successful result
     * both saves the genres as CSV in runConfig and opens RunGenreFragment; an unsuccessful result
     * navigates nowhere.
     */
    fun goToRunGenre(runProgram: RunProgram?) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                if (networkManager.isOfflineMode()) throw IllegalArgumentException("require online mode")

                accessControl(38)

                val result = runAPI.get().getRunGenreAPI().call().getModel<RunGenreResult>()

                if (result.isSuccess()) {
                    runConfig.edit {
                        putString("RUN_GENRES", Text.getCSV(result.genres))
                    }

                    goToEvent.value = Key("RUN_GENRE", "") to RunGenreFragment().apply {
                        arguments = Bundle().apply {
                            // The genres are cast to ArrayList because putStringArrayList only
                            // accepts that type. The run program is added only when one was given.
                            putStringArrayList("ARGS_GENRE_LIST", result.genres as ArrayList<String>)
                            if (runProgram != null) {
                                putParcelable("ARGS_RUN_RPOGRAM", runProgram)
                            }
                        }
                    }
                    goToEvent.value = null
                }
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        }
    }

    fun goToRunSetting() {
        try {
            accessControl(38)

            goToEvent.value = Key("RUN_SETTING", "") to SettingRunFragment()
            goToEvent.value = null
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    /* Download */

    fun download(contentIds: Array<String>?, errorBlock: () -> Unit, title: String? = null, image: String? = null) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                accessControl(3)

                // keep only contents that are unknown or downloadable audio
                val realContentIds = withContext(Dispatchers.Default) {
                    contentIds?.filter { contentId ->
                        mediaContentProvider.get().run {
                            cachedContent(contentId).let {
                                it == null || (!it.isOffair() && it.isAudio())
                            }
                        }
                    }?.toTypedArray()
                }

                if (contentIds.isNullOrEmpty()) throw IllegalArgumentException("empty contentIds")

                Intent(appContext(), SelectActivity::class.java).run {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("KEY_ARGS_TYPE", 2)
                    putExtra("KEY_ARGS_CONTENTS", realContentIds)
                    putExtra("KEY_ARGS_TITLE", title)
                    putExtra("KEY_ARGS_IMAGE", image)
                    appContext().startActivity(this)
                }
            } catch (ignore: Exception) {
                ignore.printStackTrace()

                when (ignore) {
                    is IllegalArgumentException ->
                        errorBlock.invoke()
                }
            }
        }
    }

    /**
     * Mode 3 of SelectActivity removes downloads. There is no access check here, and only an empty
     * or null id array triggers errorBlock.
     */
    fun unDownload(contentIds: Array<String>?, errorBlock: () -> Unit, title: String? = null, image: String? = null) {

        try {
            if (contentIds.isNullOrEmpty()) throw IllegalArgumentException("empty contentIds")

            Intent(appContext(), SelectActivity::class.java).run {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("KEY_ARGS_TYPE", 3)
                putExtra("KEY_ARGS_CONTENTS", contentIds)
                putExtra("KEY_ARGS_TITLE", title)
                putExtra("KEY_ARGS_IMAGE", image)
                appContext().startActivity(this)
            }

        } catch (ignore: Exception) {
            ignore.printStackTrace()

            when (ignore) {
                is IllegalArgumentException ->
                    errorBlock.invoke()
            }
        }
    }

    /*Go To Artist Catalog*/

    fun goToArtistCatalog() {
        goToEvent.value = Key("ARTIST_CATALOG", "") to ArtistCatalogFragment()
        goToEvent.value = null
    }

    /* Go To Region Artist Catalog */
    fun goToRegionArtist(name: String?, regionId: String?) {
        try {
            if (regionId == null) {
                throw IllegalStateException("id == null")
            }
            goToEvent.value = Key("REGION_ARTIST", regionId) to RegionArtistPagerFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_ARGS_NAME", name)
                    putString("KEY_ARGS_REGION_ID", regionId)
                }
            }
            goToEvent.value = null
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    /* Access Control */

    @Throws(IllegalStateException::class)
    private fun accessControl(function: Int) {
        if (AccessControl.isValid(sessionManager.getUser(), validateClient, function)) {
            return
        }

        sessionManager.getUser()?.apply user@{
            val args = Bundle().apply {
                putString("KEY_ARGS_KEY", AccessControl.functionKey(this@user, function))
            }

            when (getStatus()) {
                1 -> dialogManager.sendEvent(6, args)
                2 -> {
                    // For status 2, a template other than the two listed sends no dialog, but the
                    // exception is still thrown.
                    when (getMessageTemplate()) {
                        "suspend2btn" -> dialogManager.sendEvent(53, args)
                        "suspend1btn" -> dialogManager.sendEvent(54, args)
                    }
                }
                else -> {
                    when {
                        getMembershipType() == 4 -> dialogManager.sendEvent(11, args)
                        else                     -> dialogManager.sendEvent(0, args)
                    }
                }
            }
        }

        throw IllegalStateException("access deny")
    }

    companion object {
        /**
         * Tag used for the navigation log lines in goToRoot and goTo.
         */
        const val TAG = "NavigationViewModel"
    }
}
