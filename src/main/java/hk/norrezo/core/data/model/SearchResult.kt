/*
 * Holds a search's result list together with the keyword it was made for.
 */
package hk.norrezo.core.data.model

data class SearchResult<T>(
    val keyword: String,
    val list: List<T>
)
