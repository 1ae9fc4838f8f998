/*
 * Builds the state for the main settings screen and handles its actions. headerUiState joins the
 * signed-in user with the current language and picks a header variant by membership type. uiState
 * then joins that header with the video quality, language, dark mode, two stored preferences and
 * the dialog state into one MainUiState. The work runs on Dispatchers.Default, and the result is
 * shared lazily with a default value. The action methods do one of four things: navigate through
 * BaseViewModel, set the dialog state, write a preference, or launch a use case in viewModelScope.
 */
package hk.norrezo.ui.screen.setting.main

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.constant.DarkMode
import hk.norrezo.core.constant.VideoQuality
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.audio.AllowExternalDevicesToStartPlayback
import hk.norrezo.core.data.preferences.model.player.BluetoothLyrics
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.User
import hk.norrezo.domain.CustomTabsUseCase
import hk.norrezo.domain.account.SignUpLoginUseCase
import hk.norrezo.domain.navigation.StartActivityUseCase
import hk.norrezo.domain.setting.DarkModeUseCase
import hk.norrezo.domain.setting.ResetTutorialUseCase
import hk.norrezo.domain.setting.VideoQualityUseCase
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.setting.main.MainUiState.DialogUiState
import hk.norrezo.ui.screen.setting.main.MainUiState.HeaderUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    repository: PreferencesRepository,
    sessionManager: SessionManagerProvider,
    private val languageManager: LanguageManager,
    private val clientInfo: ClientInfo,
    private val signUpLoginUseCase: SignUpLoginUseCase,
    private val startActivityUseCase: StartActivityUseCase,
    private val customTabsUseCase: CustomTabsUseCase,
    private val resetTutorialUseCase: ResetTutorialUseCase,
    videoQualityUseCase: VideoQualityUseCase,
    darkModeUseCase: DarkModeUseCase,
) : BaseViewModel(applicationContext) {
    // preference
    private val allowExternalDevicesToStartPlayback = AllowExternalDevicesToStartPlayback(repository)
    /**
     * Both preference wrappers read and write through the same repository. Their flow feeds
     * uiState, and their edit call stores a new value.
     */
    private val bluetoothLyrics = BluetoothLyrics(repository)

    // ui state
    private val dialogUiState = MutableStateFlow<DialogUiState>(DialogUiState.None)

    /**
     * Recomputed on every user or language emission. SharingStarted.Lazily starts it with the
     * first collector and keeps it running for the life of viewModelScope. Until then it holds
     * HeaderUiState.None.
     */
    private val headerUiState =
        combine(
            sessionManager.userFlow(),
            languageManager.language,
        ) { user, language ->
            val name = user.userName()
            // The login id comes out empty when it is already the display name. For example, a
            // user with a blank nickname who is not a CSL login gets name = loginId, so the header
            // does not show the same string twice.
            val loginId = user.loginId(name)

            // The four branches build identical Data and differ only in the wrapper type. Any
            // other membership type hides the header by yielding None.
            when (user.moovMembershipType) {
                MembershipType.FreeTrial24Bit, MembershipType.FreeTrial16Bit -> {
                    HeaderUiState.Trial(
                        data = HeaderUiState.Data(
                            name = name,
                            loginId = loginId,
                            memberType = user.membership(language),
                            profilePic = user.profilePic,
                        )
                    )
                }

                MembershipType.MoovGreen -> {
                    HeaderUiState.Green(
                        data = HeaderUiState.Data(
                            name = name,
                            loginId = loginId,
                            memberType = user.membership(language),
                            profilePic = user.profilePic,
                        )
                    )
                }

                MembershipType.MoovBlack -> {
                    HeaderUiState.Black(
                        data = HeaderUiState.Data(
                            name = name,
                            loginId = loginId,
                            memberType = user.membership(language),
                            profilePic = user.profilePic,
                        )
                    )
                }

                MembershipType.Free -> {
                    HeaderUiState.Free(
                        data = HeaderUiState.Data(
                            name = name,
                            loginId = loginId,
                            memberType = user.membership(language),
                            profilePic = user.profilePic,
                        )
                    )
                }

                else -> HeaderUiState.None
            }
        }.flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Lazily, HeaderUiState.None)

    /**
     * The seven-flow combine uses the array overload. Each array index must match the position of
     * its flow in the argument list, or the casts fail with ClassCastException. combine emits only
     * after every input has emitted once, so MainUiState() is shown until then. versionName is
     * read from clientInfo each time the state is rebuilt.
     */
    val uiState =
        combine(
            headerUiState,
            videoQualityUseCase(),
            languageManager.language,
            darkModeUseCase(),
            allowExternalDevicesToStartPlayback.flow,
            bluetoothLyrics.flow,
            dialogUiState,
        ) { array ->
            MainUiState(
                headerUiState = array[0] as HeaderUiState,
                videoQuality = array[1] as VideoQuality,
                language = array[2] as hk.norrezo.core.model.Language,
                darkMode = array[3] as DarkMode,
                allowExternalDevicesToStartPlayback = array[4] as Boolean,
                enableBluetoothLyrics = array[5] as Boolean,
                versionName = clientInfo.displayVersion,
                dialogUiState = array[6] as DialogUiState,
            )
        }.flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Lazily, MainUiState())

    // Empty when there is no user or the login id is already shown as the name
    private fun User?.loginId(name: String): String {
        // requireNotNull throws on a null user and require throws when the name equals the login
        // id. Both exceptions are caught here and turned into "".
        return try {
            val user = requireNotNull(this)
            require(name != user.loginId)
            user.loginId
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Falls back in order. A non-blank nickname is used first. Otherwise a CSL login uses
     * thirdPartyLoginId, or loginId if that is blank, and any other user uses loginId. Example:
     * nickname "", isCslLogin true, thirdPartyLoginId "" gives loginId.
     */
    private fun User?.userName(): String {
        if (this == null) return ""
        return nickname.ifBlank {
            if (isCslLogin) thirdPartyLoginId.ifBlank {
                loginId
            } else {
                loginId
            }
        }
    }

    fun about() {
        navigate(Route.Setting.About)
    }

    fun audioQuality() {
        // Audio quality, beat runner, download quality, storage and video quality pass
        // requireMember = true to navigate. The other routes do not.
        navigate(Route.Setting.AudioQuality, requireMember = true)
    }

    fun beatRunner() {
        navigate(Route.Setting.Run, requireMember = true)
    }

    fun darkMode() {
        navigate(Route.Setting.DarkMode)
    }

    fun dialog(dialogUiState: DialogUiState) {
        // The value is a StateFlow, so setting a value equal to the current one does not emit
        // again.
        this.dialogUiState.value = dialogUiState
    }

    fun language() {
        navigate(Route.Setting.Language)
    }

    fun member() {
        navigate(Route.Account.Member)
    }

    fun downloadQuality() {
        navigate(Route.Setting.DownloadQuality, requireMember = true)
    }

    fun onBluetooth() {
        navigate(Route.Setting.Bluetooth)
    }

    fun onBluetoothLyrics(
        enabled: Boolean,
    ) {
        // Only the stored preference is written here. The new value reaches the screen through
        // bluetoothLyrics.flow in uiState.
        viewModelScope.launch {
            bluetoothLyrics.edit(enabled)
        }
    }

    fun onDebugLog() {
        navigate(Route.Setting.DebugLog)
    }

    fun onFAQ() {
        // Reads the current language once rather than collecting the flow. The when has no else
        // branch, so adding a Language value stops this from compiling until a URL is given for
        // it.
        val url = languageManager.language().run {
            when (this) {
                Language.English -> "https://helpcentre.example/en"
                Language.TraditionalChinese -> "https://helpcentre.example/"
            }
        }
        customTabsUseCase(url)
    }

    fun onFanPage() {
        // Any exception from building the app link or from startActivityUseCase is logged. The
        // page is then opened in a custom tab instead.
        try {
            val uriString =
                "fb://profile/100000000000000"
            val uri = Uri.parse(uriString)
            startActivityUseCase(uri)
        } catch (e: Exception) {
            e.printStackTrace()
            // Fallback to browser
            customTabsUseCase("https://www.facebook.com/examplepage/")
        }
    }

    fun onLogin() {
        // Launched in viewModelScope, so the call is cancelled if the ViewModel is cleared before
        // it finishes.
        viewModelScope.launch {
            signUpLoginUseCase("sign-up-login")
        }
    }

    fun resetTutorial() {
        // Runs the reset in viewModelScope, so it is cancelled along with the ViewModel.
        viewModelScope.launch {
            resetTutorialUseCase()
        }
    }

    fun storage() {
        navigate(Route.Setting.Storage, requireMember = true)
    }

    fun videoQuality() {
        navigate(Route.Setting.VideoQuality, requireMember = true)
    }
}
