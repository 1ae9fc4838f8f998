/*
 * Integer view-type keys for search rows, grouped by range: values under 10 for predictive and
 * landing rows, the 1000s for headers and history controls, 1999 to 2012 for no-result, result and
 * show-all rows, and the 3000s for the artist catalog.
 */
package com.ralvolin.moov.search.adapter.core

/**
 * Every key must stay distinct, because RecyclerView pools holders by view type.
 * SearchPagedAdapter uses -1 for rows it cannot type.
 */
object SearchViewType {

    const val PREDICTIVE_ARTIST = 0
    const val PREDICTIVE_DEFAULT = 1
    const val LANDING_ARTIST = 3
    const val LANDING_HISTORY = 4

    const val SECTION_HEADER_LANDING = 1000
    const val SECTION_HEADER_SEARCH_RESULT = 1001
    const val NO_HISTORY = 1002
    const val CLEAR_HISTORY = 1003
    const val MORE_ARTIST = 1004

    const val ARTIST = 2001
    const val SONG = 2002
    const val PLAYLIST = 2003
    const val ALBUM = 2004
    const val LYRICS = 2005
    const val VIDEO = 2006

    const val SHOW_ALL_ARTIST = 2007
    const val SHOW_ALL_SONG = 2008
    const val SHOW_ALL_PLAYLIST = 2009
    const val SHOW_ALL_ALBUM = 2010
    const val SHOW_ALL_LYRICS = 2011
    const val SHOW_ALL_VIDEO = 2012

    const val NO_RESULT = 1999
    const val NO_RESULT_ALL = 2000

    const val SECTION_HEADER_ARTIST_CATALOG = 3000
    const val REGION = 3001
    const val ARTIST_CATALOG_ARTIST = 3002
}
