/*
 * Pushes one type's queued sync actions on the IO dispatcher; removals go to the impl before
 * additions, and a reorder runs once at the end only if a reorder action is pending.
 */
package hk.norrezo.feature.sync

import hk.norrezo.database.converter.SyncActionType
import hk.norrezo.feature.sync.ext.cleanUp
import hk.norrezo.feature.sync.ext.compareDate
import hk.norrezo.feature.sync.model.PendingAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PushRequestProcessor.executeBaseImpl(impl: PushRequestProcessor.BaseImpl, action: PendingAction.Push) {
    withContext(Dispatchers.IO) {
        val actions = database.syncActionDao().all(impl.type)
        // When nothing is queued, the function skips cleanup and makes no network calls.
        if (actions.isEmpty()) return@withContext

        // clean up
        database.cleanUp(actions, action.server)

        // Keeps only actions whose compareDate result against the server date is zero or positive.
        val actionsToPush = actions.filter { it.date.compareDate(action.server) >= 0 }

        // remove
        val removes = actionsToPush.filter { it.action == SyncActionType.REMOVE }
        impl.remove(removes, action.server)

        // add
        val adds = actionsToPush.filter { it.action == SyncActionType.ADD }
        impl.add(adds, action.server)

        // reorder
        if (actionsToPush.any { it.action == SyncActionType.REORDER })
            impl.reorder(action.server)
    }
}
