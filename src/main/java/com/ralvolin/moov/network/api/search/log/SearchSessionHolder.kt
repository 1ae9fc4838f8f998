/*
 * Tracks a random search session number through one lazily created shared instance, and keyword
 * state decides when it restarts. Every method that changes state is synchronized on the instance.
 */
package com.ralvolin.moov.network.api.search.log

import android.util.Log

/**
 * Holds the current search session and the related keywords.
 */
class SearchSessionHolder {

    var predictiveKeyword: String? = null
    var lastSearchKeyword: String? = null
    /**
     * -1 marks that no session has been created yet.
     */
    private var searchSession = -1

    @Synchronized
    fun doPredictiveSearch(keyword: String?) = keyword.orEmpty().apply {
        predictiveKeyword = this
        lastSearchKeyword = null
        resetSearchSession()
    }.let { searchSession }

    @Synchronized
    fun getSearchSession(): Int {
        // The first read creates a session when none exists.
        if (searchSession < 0) {
            resetSearchSession()
        }
        return searchSession
    }

    @Synchronized
    fun resetSearchSession() {
        // Math.random is below 1, so truncation gives 0 up to Integer.MAX_VALUE - 1, never the -1
        // marker.
        searchSession = (Math.random() * Integer.MAX_VALUE).toInt()
        Log.e(TAG, "resetSearchSession=$searchSession")
    }

    @Synchronized
    fun tryResetSessionAfterSearch(keyword: String?) {
        if (keyword != null) {
            // The session only restarts when a different keyword is searched.
            if (keyword != lastSearchKeyword) {
                lastSearchKeyword = keyword
                resetSearchSession()
            }
        }
    }

    companion object {
        @Volatile
        private var instance: SearchSessionHolder? = null
        fun getInstance(): SearchSessionHolder {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = SearchSessionHolder()
                    }
                }
            }
            return instance!!
        }

        const val TAG = "SearchSessionHolder"
        const val SEARCH_API_VER = "1"
    }
}
