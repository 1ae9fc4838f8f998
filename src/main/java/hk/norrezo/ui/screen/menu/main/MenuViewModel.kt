/*
 * Builds the main menu screen state and turns menu taps and header actions into navigation or
 * use-case calls. Offline mode, the current user, the repository menu and a redemption state
 * derived from the user are combined on the default dispatcher into one MenuUiState. That state
 * starts only when first collected and is an empty MenuUiState until then. The `menu` state flow
 * feeds both that combination and itemClick, and each item maps to exactly one list entry, so a UI
 * index points at the same item in both.
 */
package hk.norrezo.ui.screen.menu.main

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.data.menu.MenuRepository
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.library.menu.MenuItem
import hk.norrezo.core.model.ui.Result
import hk.norrezo.core.model.ui.asResult
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.domain.SwitchOfflineModeUseCase
import hk.norrezo.domain.account.SignUpLoginUseCase
import hk.norrezo.domain.account.redeem.RedeemUseCase
import hk.norrezo.domain.account.redeem.SupportRedeemUseCase
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.account.dialog.verifyemail.Scene
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
internal class MenuViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    sessionManager: SessionManagerProvider,
    offlineModeProvider: INetworkManager,
    menuRepository: MenuRepository,
    private val switchOfflineModeUseCase: SwitchOfflineModeUseCase,
    private val signUpLoginUseCase: SignUpLoginUseCase,
    internal val supportRedeemUseCase: SupportRedeemUseCase,
    private val redeemUseCase: RedeemUseCase,
) : BaseViewModel(applicationContext) {
    private val remoteConfig = Firebase.remoteConfig
    /**
     * Read once when the view model is created; if reading fails the value is null, which turns
     * the 24-bit flag off for every item.
     */
    private val menuItem24Bit = remoteConfig.runCatching {
        getString("menu_item_24bit").trim()
    }.onFailure {
        it.printStackTrace()
    }.getOrNull()

    /**
     * Any result that is not Success makes require throw, and runCatching replaces it with an
     * empty list, so a failed load looks the same as a load still in progress.
     */
    private val menu: StateFlow<List<MenuItem>> = menuRepository
        .menu().asResult()
        .map { result ->
            runCatching {
                require(result is Result.Success)
                result.data.items
            }.getOrDefault(listOf())
        }.stateIn(
            viewModelScope, SharingStarted.Lazily, listOf()
        )

    private val redemptionUiState = sessionManager
        .userFlow()
        .map { user ->
            val isVisible = runCatching {
                // If redemption is not supported, require throws and the banner stays hidden;
                // otherwise it shows only for MembershipType.Zero users.
                require(supportRedeemUseCase())

                user.moovMembershipType == MembershipType.Zero
            }.getOrElse { false }
            MenuUiState.RedemptionUiState(
                visible = isVisible,
            )
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            MenuUiState.RedemptionUiState(visible = false)
        )

    /**
     * combine emits only after all four sources have emitted at least once.
     */
    val uiState = combine(
        offlineModeProvider.offlineModeFlow(),
        sessionManager.userFlow(),
        menu,
        redemptionUiState,
    ) { isOffline, user, menu, redemptionUiState ->
        val headerState = MenuUiState.HeaderUiState(
            profilePic = user.profilePic,
            text1 = user.nickname,
            text2 = user.membership(),
            membershipType = user.moovMembershipType,
        )

        val menuItemUis = menu.map {
            // The remote config names one menu target that is flagged for 16-bit free-trial members
            val need24BitWarning =
                !menuItem24Bit.isNullOrEmpty() && it.target?.id == menuItem24Bit
            // requireEmailVerify is true only for a FreeTrial16Bit user on the item whose target
            // id equals the non-empty config value. For example, config "x" and target id "x" give
            // true, while a Premium user on that same item gets false. While offline, only items
            // with target type "SETTING" stay enabled, and an item with a null target is disabled.
            MenuUiState.ListItemUiState(
                target = it.target,
                icon = it.icon,
                text = it.name,
                enable = if (isOffline) it.target?.type == "SETTING" else true,
                tag = it.name.value(Language.English),
                requireEmailVerify = need24BitWarning && user.moovMembershipType == MembershipType.FreeTrial16Bit,
            )
        }

        // An empty item list is reported as Loading, and enableOfflineMode needs both offline mode
        // and a membership other than Zero.
        return@combine MenuUiState(
            loadUiState = if (menuItemUis.isEmpty()) LoadUiState.Loading else LoadUiState.Success,
            headerUiState = headerState,
            redemptionUiState = redemptionUiState,
            list = menuItemUis,
            enableOfflineMode = user.moovMembershipType != MembershipType.Zero && isOffline,
        )
    }
        .flowOn(Dispatchers.Default)
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            MenuUiState()
        )


    fun itemClick(idx: Int) {
        viewModelScope.launch {
            // A bad index, or a leaf item with a null target, throws here and is only printed, so
            // nothing is navigated. Items with children open a child menu keyed by target type, or
            // "unknown", and the item id.
            runCatching {
                val item = menu.value[idx]
                if (item.list.isEmpty()) {
                    item.target!!.let { target ->
                        if (target.type == "SETTING") {
                            navigate(Route.Setting)
                        } else {
                            navigate(target)
                        }
                    }
                } else {
                    navigate(Route.Menu.Child(item.target?.type ?: "unknown", item.id))
                }
            }.getOrElse {
                it.printStackTrace()
            }
        }
    }

    fun member() {
        navigate(Route.Account.Member)
    }

    fun offline(enable: Boolean) {
        viewModelScope.launch {
            // The screen sees the change only when offlineModeFlow emits it.
            switchOfflineModeUseCase(enable)
        }
    }


    fun onRedeem() {
        viewModelScope.launch {
            redeemUseCase()
        }
    }

    fun signUpLogin() {
        viewModelScope.launch {
            signUpLoginUseCase("sign-up-login")
        }
    }

    fun verifyEmail() {
        // Opens the verify-email dialog for the VerifyEmail scene.
        navigate(Route.Dialog.VerifyEmail(Scene.VerifyEmail.value))
    }
}
