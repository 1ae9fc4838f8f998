/*
 * Runs suspend work only when NetworkManager.offlineMode() reports the app is online. The first
 * overload shows a short toast when offline, and the second hands the offline case to a
 * caller-supplied failure block. Exceptions thrown by the blocks are not caught here, so they
 * reach the caller.
 */
package hk.norrezo.domain

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.ralvolin.moov.R
import com.ralvolin.moov.network.NetworkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequireOnlineUseCase @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val networkManager: NetworkManager
) {

    suspend operator fun invoke(block: suspend () -> Unit) {
        if (networkManager.offlineMode()) {
            Log.i(TAG, "require online => failure")

            // Toasts must be shown on the main thread, so switching to Dispatchers.Main lets
            // callers invoke this from any dispatcher.
            withContext(Dispatchers.Main) {
                Toast.makeText(applicationContext, R.string.blocker_view_subtitle_need_online_access, Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            Log.i(TAG, "require online => success")
            // The block runs in the caller's own coroutine context, with no dispatcher switch.
            block.invoke()
        }
    }

    /**
     * Callers choose the offline behaviour themselves here, and no toast is shown.
     */
    suspend operator fun invoke(success: suspend () -> Unit, failure: suspend () -> Unit) {
        if (networkManager.offlineMode()) {
            Log.i(TAG, "require online => failure")
            failure.invoke()
        } else {
            Log.i(TAG, "require online => success")
            success.invoke()
        }
    }

    companion object {
        const val TAG = "RequireOnlineUseCase"
    }
}
