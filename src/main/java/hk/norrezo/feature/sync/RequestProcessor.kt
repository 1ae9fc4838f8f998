package hk.norrezo.feature.sync

import hk.norrezo.feature.sync.model.PendingAction

/**
 * One step of a cloud sync round: SyncManager hands each pending action of a phase (init, pull,
 * push) to the processor of that phase.
 */
interface RequestProcessor<T : PendingAction> {
    /**
     * Suspends, so a processor can wait on network and database work without blocking the caller.
     */
    suspend fun execute(action: T)
}
