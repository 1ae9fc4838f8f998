/*
 * Builds the profile menu screen state and turns its clicks into navigation or dispatched actions.
 * A repository flow of menu responses is reduced to a plain list. That list is combined with
 * language, offline mode, the current user and a remote-config redemption flag into one
 * MenuUiState. Each derived flow is shared lazily in viewModelScope, and the cached menu list is
 * also read directly by itemClick to resolve a clicked index. Sign-up and redemption pass a
 * toast-showing fallback to requireNetwork.
 */
package hk.norrezo.feature.profile.menu.main

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.MenuResponse
import hk.norrezo.core.api.model.MoovData
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.requireNetwork
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.data.menu.MenuRepository
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.MenuItem
import hk.norrezo.core.model.Nav
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.account.R
import hk.norrezo.feature.account.dialog.verifyemail.Scene
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.feature.profile.menu.main.MenuUiState.HeaderUiState
import hk.norrezo.feature.profile.menu.main.MenuUiState.ListItemUiState
import hk.norrezo.feature.profile.menu.main.MenuUiState.RedemptionUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class MenuViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val actionDispatcher: ActionDispatcher,
    private val networkManager: INetworkManager,
    private val languageManager: LanguageManager,
    private val sessionManager: SessionManagerProvider,
    offlineModeProvider: INetworkManager,
    menuRepository: MenuRepository,
    internal val navController: NavControllerProvider,
) : ViewModel() {
    internal val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    // Target id of the menu item flagged for free-trial 16-bit members
    private val menuItem24Bit = try {
        // Read once at construction, so later config changes do not affect it. Trimming keeps
        // stray whitespace from breaking the id match, and any exception leaves null, which turns
        // off every isNew flag.
        remoteConfig.getString("menu_item_24bit").trim()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    private val menu = menuRepository.flow()
        .map {
            try {
                // Only Cached or Success emissions carry usable data. Any other state, or a
                // payload that is not a MenuResponse, yields an empty list, which uiState then
                // shows as Loading.
                check(it is MoovData.Cached || it is MoovData.Success) { "no data" }
                (it.data as MenuResponse).list
            } catch (e: Exception) {
                emptyList()
            }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
    private val redemptionUiState = sessionManager.userFlow()
        .map { user ->
            val isRedeemSupported = try {
                // Re-evaluated on each user emission, so redemption shows only for Zero members
                // while the flag is true. A config exception falls back to false.
                remoteConfig.getBoolean("support_redeem") && user.moovMembershipType == MembershipType.Zero
            } catch (e: Exception) {
                false
            }
            RedemptionUiState(isRedeemSupported)
        }.stateIn(viewModelScope, SharingStarted.Lazily, RedemptionUiState(false))

    /**
     * combine emits only after all five flows have emitted once. Until then, collectors see the
     * default MenuUiState().
     */
    val uiState = combine(
        languageManager.flow(),
        offlineModeProvider.offlineModeFlow(),
        sessionManager.userFlow(),
        menu,
        redemptionUiState
    ) { language, isOfflineEnabled, user, menu, redemptionUiState ->
        val header = HeaderUiState(
            membershipType = user.moovMembershipType,
            profilePic = user.profilePic,
            nickname = user.nickname,
            name = user.membership(language),
        )
        // Built by a one-to-one map over menu, so row indices match menu.value, which itemClick
        // relies on.
        val menuState = menu.map {
            // When offline mode is on, only items whose target type is "SETTING" stay enabled; a
            // null target counts as disabled. The name field always holds the English text,
            // separate from the localized nameUiState. isNew needs a non-empty configured id equal
            // to the target id and a FreeTrial16Bit user.
            ListItemUiState(
                target = it.target,
                icon = it.icon,
                nameUiState = it.name.value(language),
                enabled = !isOfflineEnabled || it.target?.type == "SETTING",
                name = it.name.value(Language.English),
                isNew = menuItem24Bit?.isNotEmpty() == true
                        && it.target?.id == menuItem24Bit
                        && user.moovMembershipType == MembershipType.FreeTrial16Bit,
            )
        }
        // An empty list, whether from no data or a failed read, shows Loading rather than an empty
        // success. The offline toggle is offered only to non-Zero members while offline mode is
        // on.
        MenuUiState(
            uiState = if (menuState.isEmpty()) LoadUiState.Loading else LoadUiState.Success,
            headerUiState = header,
            redemptionUiState = redemptionUiState,
            list = menuState,
            isOfflineModeSupported = user.moovMembershipType != MembershipType.Zero && isOfflineEnabled,
        )
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, MenuUiState())

    fun verifyEmail() {
        navController.run(navigateToVerifyEmail)
    }

    fun member() {
        navController.run(navigateToMember)
    }

    fun offline(enable: Boolean) {
        actionDispatcher.execute(Action.Offline(enable))
    }

    /**
     * Items with children open their submenu route. A leaf whose target type is "SETTING" opens
     * settings, and any other leaf is handed to the dispatcher. An out-of-range index or a null
     * target throws, and the catch only prints it, so the click does nothing.
     */
    fun itemClick(index: Int) {
        try {
            val item = menu.value[index]
            if (item.list.isEmpty()) {
                if (item.target!!.type == "SETTING") {
                    navController.run(navigateToSetting)
                } else {
                    actionDispatcher.navigate(item.target!!)
                }
            } else {
                navController.run(navigateToMenuItem(item))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun signUpLogin() {
        viewModelScope.launch {
            // The event is logged before the network check, so it is recorded even when navigation
            // does not happen.
            logEvent("begin_login_signup")
            requireNetwork(networkManager,
                { navController.run(navigateToLoginRegister) },
                { showRequiredNetworkToast() })
        }
    }

    fun onRedeem() {
        viewModelScope.launch {
            requireNetwork(networkManager,
                { navController.run(navigateToRedemption) },
                { showRequiredNetworkToast() })
        }
    }

    /**
     * Toasts must be shown on the main thread, so this switches to Dispatchers.Main from whatever
     * dispatcher requireNetwork calls back on.
     */
    private suspend fun showRequiredNetworkToast() =
        withContext(Dispatchers.Main) {
            Toast.makeText(
                applicationContext,
                R.string.blocker_view_subtitle_need_online_access,
                Toast.LENGTH_SHORT
            ).show()
        }

    private companion object {
        /**
         * Each route is a NavController extension lambda handed to navController.run.
         */
        private val navigateToVerifyEmail: NavController.() -> Unit = { navigate(Nav.Dialog.verifyEmail(Scene.VerifyEmail.value)) }
        private val navigateToSetting: NavController.() -> Unit = { navigate("setting") }
        private val navigateToMember: NavController.() -> Unit = { navigate("setting/member") }
        /**
         * Curried so itemClick can bind the item first. It builds the child route from the item id
         * and its target type, using "unknown" when the target is null.
         */
        private val navigateToMenuItem: (MenuItem) -> NavController.() -> Unit = { item ->
            { navigate(Nav.Menu.child(item.id, item.target?.type ?: "unknown")) }
        }
        private val navigateToLoginRegister: NavController.() -> Unit = { navigate("session/loginRegister") }
        private val navigateToRedemption: NavController.() -> Unit = { navigate("session/redemption") }
    }
}
