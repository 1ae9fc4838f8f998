/*
 * Holds one history string plus the viewType that BaseM requires.
 */
package com.ralvolin.moov.search.model

data class HistoryM(val content: String,
                    override val viewType: Int) : BaseM()
