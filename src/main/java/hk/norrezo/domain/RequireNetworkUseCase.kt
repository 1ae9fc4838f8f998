/*
 * Runs a suspend block only when INetworkManager reports a connection. Otherwise it shows a short
 * "need online access" toast on the main thread and returns without running the block. The check
 * and the block are kept apart so that only the check's failures lead to the toast.
 */
package hk.norrezo.domain

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.ralvolin.moov.R
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.INetworkManager
import javax.inject.Inject
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequireNetworkUseCase @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val networkManager: INetworkManager,
) {
    @OptIn(ExperimentalContracts::class)
    suspend operator fun invoke(block: suspend () -> Unit) {
        // The contract tells the compiler that the block runs in place at most once, so callers
        // may assign vals inside it.
        contract {
            callsInPlace(block, InvocationKind.AT_MOST_ONCE)
        }
        try {
            // A disconnected network throws here and ends up in the failure path; errors
            // thrown by the block reach the caller.
            require(networkManager.isConnectedToNetwork())
            Log.i(TAG, "require network => success")
        } catch (e: Exception) {
            // Any exception from the check, and not only the require failure, is treated as being
            // offline.
            Log.i(TAG, "require network => failure")
            // A Toast must be shown from the main thread, so the call switches dispatchers before
            // showing it.
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    applicationContext,
                    R.string.blocker_view_subtitle_need_online_access,
                    Toast.LENGTH_SHORT,
                ).show()
            }
            // Returning here is what keeps the block from running when there is no network.
            return
        }
        block()
    }

    companion object {
        const val TAG = "RequireNetworkUseCase"
    }
}
