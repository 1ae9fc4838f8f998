package com.ralvolin.moov.activities.library.ui.search

// Default content type: none for every item.
object ItemsDefaultA1 : Function1<Any?, Any?> {
    /**
     * Ignores the item, so every row shares the null content type.
     */
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
