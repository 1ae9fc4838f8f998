/*
 * Backs the main settings screen by merging the signed-in user, the current language and several
 * stored preferences into one `uiState` that the screen observes. A header state is built first
 * from the session user and language, then combined with video quality, dark mode,
 * external-playback permission and the dialog state. Both derived flows are computed on
 * `Dispatchers.Default` and cached with `stateIn` in `viewModelScope`. The remaining methods route
 * taps to navigation, external intents or a tutorial reset that clears stored keys.
 */
package hk.norrezo.feature.setting.main

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.widget.Toast
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.constant.DarkMode
import hk.norrezo.core.constant.VideoQuality
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.audio.AllowExternalDevicesToStartPlayback
import hk.norrezo.core.data.preferences.model.player.AudioPlayerTutorial
import hk.norrezo.core.data.preferences.model.rating.RatingTutorial
import hk.norrezo.core.data.preferences.model.video.VideoQualityPreference
import hk.norrezo.core.data.rating.RatingTutorialConfig
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.RunConfig
import hk.norrezo.core.model.TherapyConfig
import hk.norrezo.core.model.User
import hk.norrezo.core.model.VideoPlayerConfig
import hk.norrezo.feature.setting.R
import hk.norrezo.feature.setting.darkmode.DarkModeConfiguration
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class MainViewModel @Inject constructor(
    @param:ApplicationContext val applicationContext: Context,
    private val networkManager: INetworkManager,
    private val navController: NavControllerProvider,
    repository: PreferencesRepository,
    @param:AppConfig private val appConfig: SharedPreferences,
    @param:TherapyConfig private val therapyConfig: SharedPreferences,
    @param:RunConfig private val runConfig: SharedPreferences,
    @param:VideoPlayerConfig private val videoPlayerConfig: SharedPreferences,
    private val actionDispatcher: ActionDispatcher,
    sessionManager: SessionManagerProvider,
    private val languageManager: LanguageManager,
    private val clientInfo: ClientInfo
) : ViewModel() {
    /**
     * These preference wrappers all read from the same injected repository; their flows feed
     * `uiState` below.
     */
    private val videoQualityPreference = VideoQualityPreference(repository)
    private val darkModeConfiguration = DarkModeConfiguration()
    /**
     * The dark-mode store is opened from the application context, so it survives screen rotation
     * with this ViewModel.
     */
    private val darkModeFlowSharedPreferences = FlowSharedPreferences(darkModeConfiguration.getSharedPreference(
        applicationContext))
    private val defaultNightMode = darkModeFlowSharedPreferences.getString("mode").asFlow()
    private val allowExternalDevicesToStartPlayback = AllowExternalDevicesToStartPlayback(repository)

    private val audioPlayerTutorial = AudioPlayerTutorial(repository)
    private val ratingTutorial = RatingTutorial(repository)

    /**
     * This is public and mutable so that `dialog()` and observers share one source; each new value
     * re-emits `uiState`.
     */
    val dialogUiState = MutableStateFlow<MainUiState.DialogUiState>(MainUiState.DialogUiState.None)

    /**
     * Rebuilds the header whenever the user or the language changes, so the membership label is
     * re-rendered in the new language.
     */
    private val headerUiState = combine(
        sessionManager.userFlow(),
        languageManager.flow()
    ) { user, language ->
        val name = userName(user)
        val id = loginId(user, name)
        // Only the wrapper type differs between branches; each known membership gets the same
        // name, id, label and picture. Any other membership type yields `None`, which hides the
        // member data.
        when (user.moovMembershipType) {
            MembershipType.Free -> MainUiState.HeaderUiState.Free(MainUiState.HeaderUiState.Data(
                name,
                id,
                user.membership(language),
                user.profilePic
            ))
            MembershipType.FreeTrial16Bit,
            MembershipType.FreeTrial24Bit -> MainUiState.HeaderUiState.Trial(MainUiState.HeaderUiState.Data(
                name,
                id,
                user.membership(language),
                user.profilePic
            ))
            MembershipType.MoovBlack -> MainUiState.HeaderUiState.Black(MainUiState.HeaderUiState.Data(
                name,
                id,
                user.membership(language),
                user.profilePic
            ))
            MembershipType.MoovGreen -> MainUiState.HeaderUiState.Green(MainUiState.HeaderUiState.Data(
                name,
                id,
                user.membership(language),
                user.profilePic
            ))
            else -> MainUiState.HeaderUiState.None
        }
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, MainUiState.HeaderUiState.None)

    /**
     * With six inputs, `combine` hands over an untyped array, so values are read back by position.
     * Reordering the arguments above without changing the indices below causes a
     * `ClassCastException`. Until every input has emitted once, observers see the default
     * `MainUiState()`.
     */
    val uiState: StateFlow<MainUiState> = combine(
        headerUiState,
        videoQualityPreference.flow,
        languageManager.flow(),
        defaultNightMode,
        allowExternalDevicesToStartPlayback.flow,
        dialogUiState
    ) { args ->
        val headerUiState = args[0] as MainUiState.HeaderUiState
        val videoQuality = args[1] as Int
        val language = args[2] as Language
        val nightMode = args[3] as String
        val allowExternalDevicesToStartPlayback = args[4] as Boolean
        val dialogUiState = args[5] as MainUiState.DialogUiState
        // The preference stores a raw Int, and `VideoQuality.fromInt` turns it back into the enum
        // the screen shows.
        val videoQualityPreference = VideoQuality.fromInt(videoQuality)
        // Only the exact strings "enable" and "disable" are recognised. Any other stored value,
        // such as a missing or unexpected one, falls back to following the system setting.
        val enumDarkMode = when (nightMode) {
            "enable" -> DarkMode.Enable
            "disable" -> DarkMode.Disable
            else -> DarkMode.SystemDefault
        }

        MainUiState(
            headerUiState,
            videoQualityPreference,
            language,
            enumDarkMode,
            allowExternalDevicesToStartPlayback,
            clientInfo.displayVersion,
            dialogUiState
        )
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, MainUiState())

    // The login id is only shown when it differs from the displayed name.
    private fun loginId(user: User?, name: String) = try {
        // Both checks throw `IllegalArgumentException` on failure, and the catch turns either into
        // an empty id. For example, nickname "Ann" with login "ann01" gives id "ann01". With no
        // nickname, the name is already "ann01", so the id is "".
        requireNotNull(user)
        require(name != user.loginId)
        user.loginId
    } catch (e: Exception) {
        ""
    }

    /**
     * Picks the first usable display name: nickname, then the third-party id for CSL logins, then
     * the login id. A null user gives "", which also makes `loginId` return "".
     */
    private fun userName(user: User?) = when {
        user == null -> ""
        user.nickname.isNotBlank() -> user.nickname
        // A blank third-party id falls back to the login id, so CSL users always get some name
        // when `loginId` is set.
        user.isCslLogin -> user.thirdPartyLoginId.ifBlank { user.loginId }
        else -> user.loginId
    }

    fun about() {
        actionDispatcher.navigate("setting/about")
    }

    fun audioQuality() {
        actionDispatcher.navigate("setting/audio-quality")
    }

    fun beatRunner() {
        actionDispatcher.navigate("setting/run")
    }

    fun darkMode() {
        actionDispatcher.navigate("setting/dark-mode")
    }

    /**
     * Passing `DialogUiState.None` is how a dialog is closed.
     */
    fun dialog(dialogUiState: MainUiState.DialogUiState) {
        this.dialogUiState.value = dialogUiState
    }

    fun downloadQuality() {
        actionDispatcher.navigate("setting/download-quality")
    }

    // Opens the page in the Facebook app, falling back to the web page.
    fun fanPage() {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/100000000000000"))
            // `NEW_TASK` is required because the activity is started from an application context,
            // not from an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            applicationContext.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage/"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            applicationContext.startActivity(intent)
        }
    }

    fun faq() {
        // The `when` covers every `Language` without an `else`, so adding a language breaks
        // compilation until a help link is given for it.
        val link = when (languageManager.language()) {
            Language.English -> "https://help.example/en"
            Language.TraditionalChinese -> "https://help.example/"
        }
        val action = Action.ExternalBrowser.Url(link)
        actionDispatcher.execute(action)
    }

    fun language() {
        // Unlike most routes here, this one and the other two `navController.run` calls navigate
        // directly rather than through `actionDispatcher`.
        navController.run { navigate("setting/language") }
    }

    fun login() {
        viewModelScope.launch {
            when {
                // The offline check runs inside the coroutine, so a slow check does not block the
                // caller.
                networkManager.offlineMode() ->
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            applicationContext,
                            R.string.blocker_view_subtitle_need_online_access,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                else ->
                    navController.run { navigate("session/loginRegister") }
            }
        }
    }

    fun member() {
        actionDispatcher.navigate("setting/member")
    }

    fun onBluetooth() {
        navController.run { navigate("setting/bluetooth") }
    }

    fun onNavigation() {
        navController.run { popBackStack() }
    }

    fun resetTutorial() {
        viewModelScope.launch {
            // The SharedPreferences edits and repository writes run off the main thread.
            withContext(Dispatchers.Default) {
                try {
                    // The `edit` extension applies asynchronously by default. Removing these keys
                    // makes each first-launch check read them as unset again, so the guides show
                    // on next use.
                    appConfig.edit {
                        remove("IS_FIRST_LAUNCH_LYRICSNAP")
                        remove("IS_FIRST_LAUNCH_VIDEO_PLAYER")
                        remove("IS_FIRST_LAUNCH_RECENTLY_PLAY")
                        remove("KEY_GUIDE")
                    }
                    therapyConfig.edit {
                        remove("THERAPY_TUTORIAL_SHOWED")
                    }
                    runConfig.edit {
                        remove("RUN_UNIT_TUTORIAL")
                    }
                    videoPlayerConfig.edit {
                        remove("tutorial")
                    }
                    // The repository-backed tutorial flags are reset through their own wrappers
                    // rather than by removing raw keys.
                    audioPlayerTutorial.active()
                    ratingTutorial.active()
                    // This also resets the in-memory rating flag, so the change takes effect in
                    // the current session and not only after the stored value is reread.
                    RatingTutorialConfig.showOnce.value = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun storage() {
        actionDispatcher.navigate("setting/storage")
    }

    fun videoQuality() {
        actionDispatcher.navigate("setting/video-quality")
    }

}
