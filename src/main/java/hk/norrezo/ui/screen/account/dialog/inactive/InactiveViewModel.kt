/*
 * Supplies a dialog with a message built from the current user and language, and handles its two
 * actions. Confirming stores a flag in the app-config preferences and then pops the back stack, as
 * dismissing does.
 */
package hk.norrezo.ui.screen.account.dialog.inactive

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.AppConfig
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class InactiveViewModel @Inject constructor(
    @AppConfig private val appConfig: SharedPreferences,
    sessionManager: SessionManagerProvider,
    languageManager: LanguageManager,
    private val navController: NavControllerProvider,
) : ViewModel() {
    /**
     * Stays null until both flows have emitted at least once, because combine needs a value from
     * each; collection starts with the first subscriber.
     */
    val message: StateFlow<String?> = combine(
        sessionManager.userFlow(),
        languageManager.language
    ) { user, language ->
        user.message(language)
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    fun onConfirm() {
        viewModelScope.launch {
            // This edit applies asynchronously, so the flag is visible in memory at once while the
            // disk write completes later.
            appConfig.edit {
                putBoolean("IS_CLICKED_INACTIVE", true)
            }
            withContext(Dispatchers.Main) {
                onDismiss()
            }

        }
    }

    fun onDismiss() {
        navController.run {
            it.popBackStack()
        }
    }
}
