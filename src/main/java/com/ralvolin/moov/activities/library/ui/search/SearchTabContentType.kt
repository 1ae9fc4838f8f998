package com.ralvolin.moov.activities.library.ui.search

class SearchTabContentType(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // tabs have no content type
        items[index]
        return null
    }
}
