/*
 * Decides for each sync type whether to initialize, pull or push by comparing the server dates
 * returned by the API with the local and server dates stored in the database, then hands each
 * decision to the matching processor. sync() runs all Init actions concurrently and waits for
 * them, then does the same for all Pull actions and then all Push actions, so the three phases
 * never overlap. Local edits go through action(), which stores SyncAction rows, marks the type's
 * local date through UpdateSyncDateLocal and then asks the work manager for a cloud sync. date()
 * records a server date for a type as both its local and server date.
 */
package hk.norrezo.feature.sync

import android.content.Context
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.sync.ISyncManager
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.converter.SyncActionType
import hk.norrezo.database.model.SyncAction
import hk.norrezo.database.model.SyncDate
import hk.norrezo.database.model.UpdateSyncDateLocal
import hk.norrezo.feature.sync.ext.compareDate
import hk.norrezo.feature.sync.ext.formatDate
import hk.norrezo.feature.sync.model.PendingAction
import hk.norrezo.feature.sync.model.syncDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class SyncManager @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    internal val database: MoovDataBase,
    actionDispatcher: ActionDispatcher,
    internal val workManager: WorkManagerProvider,
) : ISyncManager {

    internal val initRequestProcessor = InitRequestProcessor(database)
    internal val pullRequestProcessor = PullRequestProcessor(database, okHttpClient)
    /**
     * When a push changes a user playlist id, the old and new ids are forwarded to the action
     * dispatcher as a SyncUserPlaylist action.
     */
    internal val pushRequestProcessor = PushRequestProcessor(
        applicationContext = applicationContext,
        database = database,
        okHttpClient = okHttpClient,
        onUserPlaylistIdChanged = { oldId, newId ->
            actionDispatcher.execute(hk.norrezo.core.common.base.Action.SyncUserPlaylist(oldId, newId))
        },
    )

    private suspend fun pendingAction(): List<PendingAction> {
        return supervisorScope {
            withContext(Dispatchers.Default) {
                // If syncDate() yields null, the !! throws, and pendingAction and the whole sync
                // call fail instead of returning an empty list.
                val dateMapFromApi = okHttpClient.syncDate()!!.getMap()
                // associateBy keeps the last stored row when two rows share a type.
                val dateMapFromDatabase = database.syncDateDao().all().associateBy { it.type }

                dateMapFromApi.forEach { (type, server) ->
                    Log.i("cloud_sync", "remote|SyncDate(type=$type server=$server)")
                }

                dateMapFromDatabase.forEach { (_, syncDate) ->
                    Log.i("cloud_sync", "local |$syncDate")
                }

                // Only types reported by the API are considered, and the branches are tried in
                // order. No API date and no local date gives Init. A local date with no stored
                // server date, or the reverse, gives Rebase. A local date after the API date gives
                // Push, even if the server has also moved on. Otherwise an API date after the
                // stored server date gives Merge, and equal dates give no action.
                dateMapFromApi.mapNotNull { (syncType, serverDateFromApi) ->
                    try {
                        val localDateFromDatabase = dateMapFromDatabase[syncType]?.local
                        val serverDateFromDatabase = dateMapFromDatabase[syncType]?.server
                        when {
                            serverDateFromApi == null && localDateFromDatabase == null -> {
                                // Group 1: Initial Sync
                                PendingAction.Init(syncType)
                            }

                            localDateFromDatabase == null || serverDateFromDatabase == null -> {
                                // Group 2: Rebase
                                PendingAction.Pull.Rebase(syncType, null, null)
                            }

                            localDateFromDatabase.compareDate(serverDateFromApi) > 0 -> {
                                Log.i("cloud_sync", "localDateFromDatabase > serverDateFromApi")
                                PendingAction.Push(syncType, localDateFromDatabase, serverDateFromApi)
                            }

                            serverDateFromApi.compareDate(serverDateFromDatabase) > 0 -> {
                                Log.i("cloud_sync", "serverDateFromApi > serverDateFromDatabase")
                                PendingAction.Pull.Merge(
                                    type = syncType,
                                    local = localDateFromDatabase,
                                    server = serverDateFromApi,
                                )
                            }

                            else -> null
                        }
                    } catch (e: Exception) {
                        // A failure while judging one type drops only that type, and the remaining
                        // types are still returned.
                        null
                    }
                }.onEach {
                    Log.e("cloud_sync", "$it enqueue")
                }
            }
        }
    }

    suspend fun date(type: String, serverDate: String) {
        return supervisorScope {
            withContext(Dispatchers.IO) {
                // The parsed date is required, so a serverDate that formatDate cannot handle
                // throws before anything is written.
                val date = serverDate.formatDate()!!
                // Writing the same date to both fields makes the next pendingAction see this type
                // as neither newer locally nor newer on the server.
                database.syncDateDao().insert(SyncDate(type, date, date))
            }
        }
    }

    /**
     * Pushes run only after every pull has finished, so local changes are sent on top of the
     * merged or rebased state.
     */
    suspend fun sync() {
        supervisorScope {
            pendingAction().let {
                it.filterIsInstance<PendingAction.Init>()
                    .map { async { initRequestProcessor.execute(it) } }
                    .awaitAll()
                it.filterIsInstance<PendingAction.Pull>()
                    .map { async { pullRequestProcessor.execute(it) } }
                    .awaitAll()
                it.filterIsInstance<PendingAction.Push>()
                    .map { async { pushRequestProcessor.execute(it) } }
                    .awaitAll()
            }
        }
    }

    //region - - - - Create or Delete - - - -
    override suspend fun update(key: Key) {
        return action(key, Action.Add)
    }

    override suspend fun delete(key: Key) {
        return action(key, Action.Remove)
    }

    suspend fun reorder(key: Key) {
        return action(key, Action.Reorder)
    }

    suspend fun update(keys: Array<Key>) {
        return action(keys, Action.Add)
    }

    override suspend fun delete(keys: Array<Key>) {
        return action(keys, Action.Remove)
    }

    suspend fun reorder(keys: Array<Key>) {
        return action(keys, Action.Reorder)
    }
    //endregion - - - - Create or Delete - - - -

    private suspend fun action(key: Key, action: Action) {
        return action(arrayOf(key), action)
    }

    private suspend fun action(keys: Array<Key>, action: Action) {
        return supervisorScope {
            // An empty array throws IllegalArgumentException before any database work or
            // scheduling happens.
            require(keys.isNotEmpty())
            withContext(Dispatchers.IO) {
                val syncActions = keys.map {
                    SyncAction(
                        key = it,
                        action = when (action) {
                            Action.Add -> SyncActionType.ADD
                            Action.Remove -> SyncActionType.REMOVE
                            Action.Reorder -> SyncActionType.REORDER
                        },
                    )
                }
                syncActions.forEach {
                    Log.e("cloud_sync", "insert $it")
                }
                // The rows are inserted and the local date is updated before the worker is
                // scheduled, so a sync that starts right away can see them.
                database.syncActionDao().insert(*syncActions.toTypedArray())
                // Only the first key's type is marked; keys of other types in the same call do not
                // change their own sync dates.
                database.syncDateDao().update(UpdateSyncDateLocal(keys.first().type))
            }
            // deleteOnly is true for both Remove and Reorder, and false only for Add.
            workManager.cloudSync(
                deleteOnly = action != Action.Add,
            )
        }
    }

    /**
     * Kept private so callers choose an action through the public methods, and each value maps
     * one-to-one onto a stored SyncActionType.
     */
    private enum class Action { Add, Remove, Reorder }
}
