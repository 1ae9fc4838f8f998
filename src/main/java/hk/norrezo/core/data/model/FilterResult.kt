/*
 * Filter state: either loading, or a result list paired with its filter value.
 */
package hk.norrezo.core.data.model

sealed class FilterResult {
    data object Loading : FilterResult()
    data class Success<T, F>(val list: List<T>, val filter: F) : FilterResult()
}
