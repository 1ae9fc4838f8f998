/*
 * Closed set of singleton search categories; SearchInput.Search carries one and defaults to All,
 * so a when over them can cover every case.
 */
package hk.norrezo.core.model.search

sealed interface SearchType {
    data object All : SearchType
    data object Audio : SearchType
    data object Video : SearchType
    data object Album : SearchType
    data object Artist : SearchType
    data object Lyric : SearchType
    data object Playlist : SearchType
    data object Concert : SearchType
}
