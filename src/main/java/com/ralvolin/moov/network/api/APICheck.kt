package com.ralvolin.moov.network.api

/**
 * Answers supplied to requests; language is exposed through APIGet.language.
 */
interface APICheck {
    fun language(): Boolean
    fun isTablet(): Boolean
}
