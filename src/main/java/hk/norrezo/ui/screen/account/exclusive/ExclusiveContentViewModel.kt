/*
 * A Hilt-injected view model whose only action starts the upgrade use case in a coroutine.
 */
package hk.norrezo.ui.screen.account.exclusive

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.domain.account.upgrade.UpgradeUseCase
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ExclusiveContentViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val upgradeUseCase: UpgradeUseCase
) : BaseViewModel(applicationContext) {

    fun onUpgrade() {
        // Launching in viewModelScope cancels the upgrade call if the view model is cleared before
        // the call finishes.
        viewModelScope.launch {
            upgradeUseCase.invoke()
        }
    }
}
