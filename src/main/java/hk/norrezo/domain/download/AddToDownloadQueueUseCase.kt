/*
 * Turns a list of ids into download-queue work, depending on the session's membership type. Free
 * and Zero users are sent to an upgrade or login dialog instead. For other users the ids are
 * deduplicated into actions. With multi-select, the actions and policy are put in SharedCache and
 * the add route is opened. Without it, the actions are checked against a 10000-item limit unless
 * forced, split into Gson-serialized batches of 20, appended to one unique WorkManager chain, and
 * a toast is shown; every exception is caught and printed.
 */
package hk.norrezo.domain.download

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.gson.Gson
import com.ralvolin.moov.R
import com.ralvolin.moov.feature.download.worker.AddToDownloadQueueWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.download.AddToDownloadQueueParams
import hk.norrezo.database.MoovDataBase
import hk.norrezo.domain.navigation.NavigationUseCase
import hk.norrezo.navigation.Route
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Adds ids to the download queue after checking the membership type. */
class AddToDownloadQueueUseCase @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val sessionManager: SessionManagerProvider,
    private val moovDataBase: MoovDataBase,
    private val navigationUseCase: NavigationUseCase,
) {

    companion object {
        const val TAG = "AddToDownloadQueueUseCase"
    }

    /**
     * Adds the database's pending-plus-downloaded count to the incoming size and tests the sum
     * against 10000 on the IO dispatcher; e.g. 9995 stored plus 6 new gives 10001, so the result
     * is true.
     */
    private suspend fun checkOverLimit(size: Int): Boolean {
        return withContext(Dispatchers.IO) {
            moovDataBase.downloadDao().pendingAndDownloadedCount() + size > 10000
        }
    }

    /**
     * Each batch of 20 becomes one request, so 45 actions yield three requests of 20, 20 and 5.
     * The token keeps the generic element type when the list is serialized, and the policy string
     * travels to the worker as KEY_REPLACE.
     */
    private suspend fun toWorkRequests(actions: List<AddToDownloadQueueParams.Action>, replace: String): List<OneTimeWorkRequest> {
        return withContext(Dispatchers.Default) {
            actions.chunked(20).map {
                val list = Gson().toJson(it, ActionListTypeToken().type)
                val data = Data.Builder()
                    .putString("KEY_ACTIONS", list)
                    .putBoolean("KEY_ALLOW_AUTO_DELETE", false)
                    .putString("KEY_REPLACE", replace)
                    .build()
                OneTimeWorkRequestBuilder<AddToDownloadQueueWorker>().setInputData(data).build()
            }
        }
    }

    /** Add a list of [ids] to download queue
     *
     * @param ids a list of string id
     * @param policy "default" for default behavior, "force" skips the over-limit check
     * @param supportMultiSelect [false] add to queue immediately, [true] open a route
     */
    suspend operator fun invoke(ids: List<String>, policy: String = "default", supportMultiSelect: Boolean = true) {
        try {
            Log.i(TAG, "size=${ids.size}")

            // The IllegalArgumentException from require is caught below, so an empty list does
            // nothing visible.
            require(ids.isNotEmpty()) { "empty list" }

            when (sessionManager.membershipType()) {
                MembershipType.Free -> {
                    navigationUseCase.invoke(Route.Dialog.Upgrade)
                    return
                }

                MembershipType.Zero -> {
                    navigationUseCase.invoke(Route.Dialog.RequireLogin)
                    return
                }

                else -> {
                    // Only the direct-enqueue path checks the limit, and "force" bypasses it.
                    if (supportMultiSelect.not() && policy != "force") {
                        if (checkOverLimit(ids.size)) {
                            navigationUseCase.invoke(Route.Download.Error.OverLimit)
                            return
                        }
                    }

                    val actions = ids.distinct().map { AddToDownloadQueueParams.Action(id = it) }
                    require(actions.isNotEmpty())

                    if (supportMultiSelect) {
                        // If SharedCache.get() returns null, the put is skipped but navigation
                        // still happens.
                        SharedCache.get()
                            ?.put(
                                key = "download_add",
                                any = AddToDownloadQueueParams(
                                    actions = actions,
                                    policy = policy,
                                )
                            )

                        navigationUseCase.invoke(Route.Download.Add)
                    } else {
                        val worker = WorkManager.getInstance(applicationContext)
                        val uniqueName = "add_to_download_queue"
                        val workRequests = toWorkRequests(actions, policy)
                        // APPEND_OR_REPLACE queues these requests after existing work with the
                        // same name, or starts a new chain if that work failed or was cancelled;
                        // the list runs in order.
                        worker.enqueueUniqueWork(uniqueName, ExistingWorkPolicy.APPEND_OR_REPLACE, workRequests)

                        // Toasts must be shown on the main thread; the count shown is the raw ids
                        // size, before deduplication.
                        withContext(Dispatchers.Main) {
                            Toast.makeText(applicationContext, applicationContext.getString(R.string.download_added_to_queue, ids.size.toString()), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are only printed, and callers never see them.
            e.printStackTrace()
        }
    }
}
