/*
 * Sends a one-time code to OAuthManager.brokerIAMSmartLink and publishes the outcome as a UI
 * state. link starts one coroutine on viewModelScope after a one-second delay. uiState begins at
 * Loading and is set once to Success, Linked or Fail.
 */
package hk.norrezo.feature.account.v2.iamsmart.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.api.v2.oauth.OAuthManager
import hk.norrezo.core.api.v2.oauth.exception.IamSmartLinkedException
import hk.norrezo.core.common.base.httpclient.OAuthOkHttpClient
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

@HiltViewModel
class IAMSmartLoadingViewModel @Inject constructor(
    @OAuthOkHttpClient private val oAuthHttpClient: OkHttpClient,
    private val oAuthManager: OAuthManager,
) : ViewModel() {
    /**
     * Stays Loading until the coroutine ends; the route navigates on every other value.
     */
    val uiState = MutableStateFlow<IAMSmartLoadingUiState>(IAMSmartLoadingUiState.Loading)

    // The code is single-use, so it is sent once per view model, however often the route asks.
    private var linkStarted = false

    fun link(code: String?) {
        if (linkStarted) return
        linkStarted = true
        viewModelScope.launch {
            delay(1000)
            try {
                // A null or blank code never reaches the broker and ends in Fail.
                if (code.isNullOrBlank()) {
                    throw IllegalArgumentException("invalid code")
                }

                val res = oAuthManager.brokerIAMSmartLink(oAuthHttpClient, code)
                // A false result, like any exception other than IamSmartLinkedException, ends in
                // Fail.
                if (!res) {
                    throw IllegalStateException("fail")
                }

                uiState.value = IAMSmartLoadingUiState.Success
            } catch (e: Exception) {
                e.printStackTrace()
                // Checked before the general Fail, so an already-linked account gets its own
                // state.
                if (e is IamSmartLinkedException) {
                    uiState.value = IAMSmartLoadingUiState.Linked
                    return@launch
                }
                uiState.value = IAMSmartLoadingUiState.Fail
            }

        }
    }
}
