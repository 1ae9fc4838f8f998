/*
 * Four states of a load operation: idle, loading, error and success.
 */
package hk.norrezo.core.constant

sealed interface LoadStatus {
    data object Idle : LoadStatus
    data object Loading : LoadStatus
    data object Error : LoadStatus
    data object Success : LoadStatus
}
