/*
 * Opens a web profile by id. It fetches the profile off the main thread, passes its URL through
 * GoToTimableUseCase and fills in the netpass id placeholder. It then opens the result in a custom
 * tab, going through RequireMemberUseCase first when the URL marks the page as paid-member only.
 * Every exception is caught and printed, so callers never see a failure.
 */
package hk.norrezo.domain.navigation

import android.net.Uri
import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.ralvolin.moov.firebase.SessionManager
import hk.norrezo.core.api.model.webProfile
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.domain.CustomTabsUseCase
import hk.norrezo.domain.RequireMemberUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class GoToWebProfileUseCase @Inject constructor(
    @ApiOkHttpClient
    val okHttpClient: OkHttpClient,
    private val sessionManager: SessionManager,
    private val requireMemberUseCase: RequireMemberUseCase,
    private val goToTimableUseCase: GoToTimableUseCase,
    private val customTabsUseCase: CustomTabsUseCase,
) {

    private val remoteConfig = Firebase.remoteConfig

    /**
     * This is read again on each access, and a failing remote config read counts as not blocking.
     */
    private val blockInvalidLink: Boolean
        get() {
            return try {
                remoteConfig.getBoolean("block_invalid_link")
            } catch (e: Exception) {
                false
            }
        }

    suspend operator fun invoke(id: String) {
        try {
            // With the flag on, this single id is refused; the throw lands in the catch below, so
            // nothing opens.
            if (blockInvalidLink && id == "WEB1000000651") {
                throw IllegalArgumentException("block invalid link")
            }
            // A null profile ends the call without opening anything.
            val webProfile = withContext(Dispatchers.IO) {
                okHttpClient.webProfile(id = id, userId = sessionManager.userId)
            } ?: return
            // The profile URL may carry a netpass id placeholder
            val url = goToTimableUseCase(webProfile.url)
                .replace("{GETNPID}", sessionManager.netpassId)
            Log.i(TAG, "id=$id => url=$url")
            val paidMemberOnly = Uri.parse(url).getBooleanQueryParameter("paid_member_only", false)
            if (paidMemberOnly) {
                requireMemberUseCase(block = { customTabsUseCase(url) })
            } else {
                customTabsUseCase(url)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val TAG = "GoToWebProfileUseCase"
    }
}
