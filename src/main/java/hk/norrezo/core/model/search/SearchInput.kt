package hk.norrezo.core.model.search

/**
 * Search input in the SearchBar:
 *  - [Idle] no keyword
 *  - [Typing] keyword being entered
 *  - [Search] search for the keyword + type
 */
sealed class SearchInput(open val keyword: String) {
    /**
     * Idle always carries an empty keyword, so reading keyword never needs a null check.
     */
    data object Idle : SearchInput("")
    data class Typing(override val keyword: String) : SearchInput(keyword)
    /**
     * When no type is given, the search covers every type.
     */
    data class Search(
        override val keyword: String,
        val type: SearchType = SearchType.All,
    ) : SearchInput(keyword)
}
