/*
 * Hilt view model for the combined login and sign-up flow. It passes every injected dependency
 * straight to LoginViewModel and changes only the session type. All login behaviour therefore
 * comes from the base class.
 */
package hk.norrezo.ui.screen.account.loginregister

import android.content.Context
import android.content.SharedPreferences

import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.NetworkManager

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.ui.screen.account.SessionType
import hk.norrezo.ui.screen.account.login.LoginViewModel

import javax.inject.Inject

import okhttp3.OkHttpClient

/**
 * Arguments go to LoginViewModel by position, so they must match its parameter order. Only
 * appConfig is also kept as a private property of this class.
 */
@HiltViewModel
class LoginRegisterViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    @AppConfig private val appConfig: SharedPreferences,
    @ApiOkHttpClient okHttpClient: OkHttpClient,
    networkManager: NetworkManager,
    languageManager: LanguageManager,
    api: API,
    sessionManager: SessionManager,
    clientInfo: ClientInfo,
    workerManager: WorkManagerProvider,
) : LoginViewModel(
    applicationContext,
    appConfig,
    okHttpClient,
    networkManager,
    languageManager,
    api,
    sessionManager,
    clientInfo,
    workerManager
) {
    companion object {
        const val TAG = "LoginRegisterViewModel"
    }

    /**
     * The override narrows the type to SessionType.LoginRegister. Any base-class logic that reads
     * sessionType will see this value.
     */
    override val sessionType: SessionType.LoginRegister = SessionType.LoginRegister
}
