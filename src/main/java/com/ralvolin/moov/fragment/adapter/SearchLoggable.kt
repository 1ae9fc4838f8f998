package com.ralvolin.moov.fragment.adapter

/**
 * A search result row that can be logged: the keyword that found it and its place among the
 * results, as SearchLogUtil.logResult sends them.
 */
interface SearchLoggable {

    fun getKeyword(): String

    /**
     * The row's place among the results, logged together with the keyword.
     */
    fun resultIndex(): Int
}
