/*
 * Fetches the plan status in the current language and acts on its result code, all inside
 * requireNetworkUseCase's block. Code 100 continues, 201 runs an auto login and fetches again, and
 * any other code shows a change-plan failure toast and throws. The response that gets past this
 * step has its displayMessage shown as a toast, and its displayType picks the next move: 0 and 1
 * navigate to family-plan screens, and 2 starts an auto login through the work manager provider.
 * Any exception along the way ends in one catch that shows the timeout toast.
 */
package hk.norrezo.domain.account

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast
import com.ralvolin.moov.R
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.utils.kotlin.toast
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.mobile.GetPlanStatusResponse
import hk.norrezo.core.api.mobile.getPlanStatus
import hk.norrezo.core.api.model.autoLogin
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.Res
import hk.norrezo.domain.RequireNetworkUseCase
import hk.norrezo.navigation.Route
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient

class UpdateServicePlanUseCase @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    @AppConfig val appConfig: SharedPreferences,
    private val sessionManager: SessionManager,
    private val clientInfo: ClientInfo,
    private val workManager: WorkManagerProvider,
    private val requireNetworkUseCase: RequireNetworkUseCase,
    private val languageManager: LanguageManager,
    private val navController: NavControllerProvider,
) {
    suspend operator fun invoke() {
        requireNetworkUseCase {
            var result: GetPlanStatusResponse
            try {
                // requireNotNull turns a null response into an IllegalArgumentException, which the
                // catch at the end handles.
                result = requireNotNull(okHttpClient.getPlanStatus(language = languageManager.language()))
                Log.i(TAG, "get plan status result: $result")
                when (val code = result.resultCode.toInt()) {
                    // On 100 the first response goes straight on to the message and displayType
                    // steps.
                    100 -> {}
                    // Session Expired
                    201 -> {
                        Log.i(TAG, "session expired - do auto login")
                        // A null user leaves the session as it is, and the second fetch below runs
                        // either way.
                        when (val user = okHttpClient.autoLogin(clientInfo, sessionManager, "update_service_plan")) {
                            null -> {}
                            else -> sessionManager.updateUser(user)
                        }
                        // The code of this second response is not checked again; its message and
                        // displayType drive the steps below.
                        result = requireNotNull(okHttpClient.getPlanStatus(language = languageManager.language()))
                    }
                    else -> {
                        val errorMessage = result.errorMessage
                        applicationContext.toast(Res(R.string.csl_error_message_change_plan_failure))
                        // error throws IllegalStateException into the catch below, so this path
                        // shows the failure toast and then the timeout toast.
                        error("fail result code=$code error message=$errorMessage")
                    }
                }
                result.displayMessage?.let {
                    with(Dispatchers.Main) {
                        Toast.makeText(applicationContext, it, Toast.LENGTH_SHORT).show()
                    }
                }
                // A null or unlisted displayType, such as 3, leads to no action.
                when (result.displayType?.toInt()) {
                    0 -> navController {
                        it.navigate(Route.Account.FamilyPlan.Activated)
                    }
                    1 -> navController {
                        it.navigate(Route.Account.FamilyPlan.RequireDateOfBirth("update-plan"))
                    }
                    // 更改其他方案
                    2 -> workManager.autoLogin("change_other_plan")
                    else -> {}
                }
            } catch (e: Exception) {
                // Nothing is rethrown, so invoke returns normally after any failure.
                e.printStackTrace()
                with(Dispatchers.Main) {
                    Toast.makeText(applicationContext, R.string.csl_error_message_change_plan_timeout, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    companion object {
        const val TAG = "UpdateServicePlanUseCase"
    }
}
