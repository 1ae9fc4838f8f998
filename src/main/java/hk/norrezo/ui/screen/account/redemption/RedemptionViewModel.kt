/*
 * Runs the shared login screen in redemption mode by subclassing LoginViewModel. Hilt injects the
 * same nine dependencies the base class needs and forwards each one unchanged to the base
 * constructor. The only behaviour this class changes is the session type it reports.
 */
package hk.norrezo.ui.screen.account.redemption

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
 * The arguments go to LoginViewModel by position, so this parameter list must keep the base
 * constructor's order.
 */
@HiltViewModel
class RedemptionViewModel @Inject constructor(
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
        const val TAG = "RedemptionViewModel"
    }

    /**
     * Redemption is the value that sets this model apart from RegisterViewModel and plain login
     * when LoginRoute drives it.
     */
    override val sessionType = SessionType.Redemption
}
