/*
 * Drives an upsell dialog: it reads the route's tag from saved state, adjusts it for the login
 * carrier and loads the matching dialog content from the repository. The content is combined with
 * the current language into a UI state. Clicks on the dialog's keys are routed by key type to
 * dismissal, settings, the upgrade flow or generic navigation.
 */
package hk.norrezo.ui.screen.account.dialog.upsell

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.data.account.DialogRepository
import hk.norrezo.core.model.Key
import hk.norrezo.domain.account.upgrade.UpgradeUseCase
import hk.norrezo.domain.navigation.NavigationUseCase
import hk.norrezo.navigation.Route
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class Upsell24bitViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    source: DialogRepository,
    sessionManager: SessionManagerProvider,
    languageManager: LanguageManager,
    private val navController: NavControllerProvider,
    private val navigationUseCase: NavigationUseCase,
    private val upgradeUseCase: UpgradeUseCase,
) : ViewModel() {
    private val route = savedStateHandle.toRoute<Route.Dialog.Upsell24bit>()
    /**
     * create reads only its arguments, so calling it here during construction does not depend on
     * fields set later.
     */
    private val tag = create(route.tag, sessionManager.loginBy())

    /**
     * Starts loading on the first collector and keeps running; null means the content has not
     * arrived yet.
     */
    private val dialog = source.flow(tag).stateIn(viewModelScope, SharingStarted.Lazily, null)
    val uiState: StateFlow<Upsell24bitUiState> = combine(dialog, languageManager.language) { dialog, lang ->
        try {
            // A null dialog throws here, so the catch emits the empty default state until content
            // loads, as it does for any failure while building.
            requireNotNull(dialog)
            Upsell24bitUiState(
                thumbnail = dialog.image.value(lang),
                leftKey = dialog.leftKey,
                leftText = dialog.leftText.value(lang),
                middleKey = dialog.middleKey,
                middleText = dialog.middleText.value(lang),
                rightKey = dialog.rightKey,
                rightText = dialog.rightText.value(lang),
                bottomKey = dialog.bottomKey,
                bottomText = dialog.bottomText.value(lang),
                label = "ad:others/${dialog.dialogId}/${dialog.tag}",
            )
        } catch (e: Exception) {
            Upsell24bitUiState()
        }
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, Upsell24bitUiState())

    fun click(key: Key) {
        // Matching ignores case, so "Dismiss" and "UPGRADE" both match.
        when (key.type.lowercase()) {
            "dismiss" -> onDismiss()
            "setting" -> viewModelScope.launch {
                navigationUseCase(Route.Setting) {
                    // Removing this dialog from the back stack keeps Back from returning to it.
                    popUpTo(Route.Dialog.Upsell24bit) { inclusive = true }
                }
            }
            "upgrade" -> {
                // The dialog closes first, then the upgrade flow runs in the view model scope.
                onDismiss()
                viewModelScope.launch { upgradeUseCase() }
            }

            else -> viewModelScope.launch {
                navigationUseCase(key) {
                    popUpTo(Route.Dialog.Upsell24bit) { inclusive = true }
                }
            }
        }
    }

    fun create(tag: String, loginBy: String): String {
        // Example: loginBy "csl_5g" with tag "24bit_upsell" gives "24bit_upsell_csl_5g". An
        // unlisted loginBy adds no suffix, and "24bit_upgraded" never gets one.
        val loginBy = when (loginBy) {
            "clubsim_4g",
            "clubsim_5g",
            "sunmobile_4g",
            "sunmobile_5g",
            "csl_4g",
            "csl_5g",
            "1010_4g",
            "1010_5g",
            -> "_${loginBy}"

            else -> ""
        }
        return when (tag) {
            "24bit_upgraded" -> "24bit_upgraded"

            "24bit_downgraded" -> "24bit_downgraded$loginBy"
            "24bit_upsell" -> "24bit_upsell$loginBy"
            else -> tag
        }
    }

    fun onDismiss() {
        // Pops the top entry, which closes this dialog.
        navController.run { it.popBackStack() }
    }
}
