/*
 * Supplies the state and key handling for a 24-bit upsell dialog. The "tag" navigation argument is
 * first rewritten for the login type, then used to fetch dialog data from DialogRepository. That
 * data is combined with the current language into a localized Upsell24bitUiState. Key taps close
 * the dialog, dispatch an upgrade or navigate elsewhere.
 */
package hk.norrezo.feature.account.dialog.upsell

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.data.account.DialogRepository
import hk.norrezo.core.model.Key
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class Upsell24bitViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    source: DialogRepository,
    sessionManager: SessionManagerProvider,
    languageManager: LanguageManager,
    private val actionDispatcher: ActionDispatcher,
    private val navController: NavControllerProvider,
) : ViewModel() {

    /**
     * The "tag" argument must be present, or this throws while the view model is built. create
     * reads only its parameters, so calling it during initialization works.
     */
    private val tag = savedStateHandle.get<String>("tag")!!.run {
        val login = sessionManager.loginBy()
        create(this, login)
    }

    /**
     * Collection starts with the first subscriber, and the value stays null until the repository
     * emits.
     */
    private val dialog: StateFlow<DialogRepository.Data?> = source.flow(tag)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    val uiState: StateFlow<Upsell24bitUiState> = combine(
        dialog,
        languageManager.language,
    ) { data, language ->
        try {
            // A null dialog throws here, so the catch returns the empty default state; any
            // exception while localizing fields does the same.
            requireNotNull(data)
            Upsell24bitUiState(
                data.image.value(language),
                data.leftKey,
                data.leftText.value(language),
                data.middleKey,
                data.middleText.value(language),
                data.rightKey,
                data.rightText.value(language),
                data.bottomKey,
                data.bottomText.value(language),
                "ad:others/${data.dialogId}/${data.tag}",
            )
        } catch (e: Exception) {
            Upsell24bitUiState()
        }
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, Upsell24bitUiState())

    fun onDismiss() {
        navController.run { it.popBackStack() }
    }

    fun click(key: Key) {
        // Matching ignores case, so "Upgrade" and "UPGRADE" both reach the upgrade branch.
        when (key.type.lowercase()) {
            "dismiss" -> {
                onDismiss()
            }

            "upgrade" -> {
                onDismiss()
                actionDispatcher.execute(Action.Upgrade)
            }

            "setting" -> {
                onDismiss()
                actionDispatcher.navigate("setting")
            }

            else -> {
                // Unlike the other branches, this one passes the whole key on and leaves the
                // dialog open.
                actionDispatcher.navigate(key)
            }
        }
    }

    // Carrier logins get a carrier-specific variant of the upsell and downgraded dialogs.
    fun create(tag: String, loginBy: String): String = run {
        // For loginBy "csl_5g" the suffix is "_csl_5g", so "24bit_upsell" becomes
        // "24bit_upsell_csl_5g". Any other login gives an empty suffix.
        val suffix = when (loginBy) {
            "clubsim_4g",
            "clubsim_5g",
            "sunmobile_4g",
            "sunmobile_5g",
            "csl_4g",
            "csl_5g",
            "1010_4g",
            "1010_5g",
                -> "_$loginBy"

            else -> ""
        }
        // "24bit_upgraded" never gets a suffix, and unknown tags pass through unchanged.
        when (tag) {
            "24bit_upsell" -> "24bit_upsell$suffix"
            "24bit_upgraded" -> "24bit_upgraded"
            "24bit_downgraded" -> "24bit_downgraded$suffix"
            else -> tag
        }
    }

}
