/*
 * Feeds the about screen its version text and opens the legal pages on request. appVersion wraps
 * the single display version from ClientInfo in a StateFlow, and each click handler passes one
 * fixed address to the injected custom tabs use case.
 */
package hk.norrezo.ui.screen.setting.about

import android.content.Context

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import hk.norrezo.core.model.ClientInfo
import hk.norrezo.domain.CustomTabsUseCase
import hk.norrezo.ui.screen.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class AboutViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    clientInfo: ClientInfo,
    private val customTabsUseCase: CustomTabsUseCase,
) : BaseViewModel(applicationContext) {
    /**
     * flowOf emits displayVersion once; with SharingStarted.Lazily collection begins at the first
     * subscriber and then stays active for viewModelScope, so "-" is seen only before that first
     * collection.
     */
    val appVersion: StateFlow<String> =
        flowOf(clientInfo.displayVersion)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = "-",
            )

    /**
     * Each handler just invokes the use case with its own constant address; how the page is
     * actually opened is left to CustomTabsUseCase.
     */
    fun onPrivacyStatement() {
        customTabsUseCase("https://info.streaming-service.example/pics")
    }

    fun onTermsOfUse() {
        customTabsUseCase("https://info.streaming-service.example/website")
    }

    fun onTnc() {
        customTabsUseCase("https://info.streaming-service.example/apptnc")
    }
}
