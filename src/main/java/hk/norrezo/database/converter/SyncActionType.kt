/*
 * The three sync operations a change can carry: add, remove and reorder.
 */
package hk.norrezo.database.converter

sealed interface SyncActionType {
    object ADD : SyncActionType
    object REMOVE : SyncActionType
    object REORDER : SyncActionType
}
