/*
 * Holds a position and a page, each of which defaults to -1 when omitted.
 */
package com.ralvolin.moov.search.model

data class ResponseMetadata(val position: Int = -1,
                            val page: Int = -1)
