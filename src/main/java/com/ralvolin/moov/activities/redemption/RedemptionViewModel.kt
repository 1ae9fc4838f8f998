/*
 * Redemption view model that takes all its behaviour from LoginViewModel and adds only a fixed
 * session type and a tag. Hilt supplies ten dependencies, and the constructor passes them to the
 * base class unchanged and in the same order. A change to the base constructor must be made here
 * and in LoginRegisterViewModel as well.
 */
package com.ralvolin.moov.activities.redemption

import android.content.Context
import android.content.SharedPreferences
import com.ralvolin.moov.activities.login.SessionType
import com.ralvolin.moov.activities.login.ui.LoginViewModel
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.NetworkManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.ClientInfo
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * The qualifiers select the application context, the app-config preferences and the API HTTP
 * client from other bindings of those types.
 */
@HiltViewModel
class RedemptionViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    @AppConfig private val appConfig: SharedPreferences,
    @ApiOkHttpClient okHttpClient: OkHttpClient,
    dispatcher: ActionDispatcher,
    networkManager: NetworkManager,
    languageManager: LanguageManager,
    api: API,
    sessionManager: SessionManager,
    clientInfo: ClientInfo,
    workerManager: WorkManagerProvider
) : LoginViewModel(
    applicationContext,
    appConfig,
    okHttpClient,
    dispatcher,
    networkManager,
    languageManager,
    api,
    sessionManager,
    clientInfo,
    workerManager
) {

    /**
     * Narrows the inherited property to the SessionType.Redemption object, so code that holds this
     * class gets the specific type without a cast.
     */
    override val sessionType: SessionType.Redemption = SessionType.Redemption

    companion object {
        /**
         * Compile-time constant that can be read through the class name without an instance.
         */
        const val TAG = "RedemptionViewModel"
    }
}
