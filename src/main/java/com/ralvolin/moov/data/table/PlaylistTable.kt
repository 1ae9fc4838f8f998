/*
 * Names the columns of a playlist table, with _ID reusing the standard Android BaseColumns id
 * name.
 */
package com.ralvolin.moov.data.table

import android.provider.BaseColumns

object PlaylistTable {
    val _ID = BaseColumns._ID
    val PLAYLIST_ID = "playlistId"
    val TITLE = "title"
    val DESC = "desc"
    val THUMBNAIL = "thumbnail"
    val SEQUENCE = "sequence"
    val ACTION_DATE = "actionDate"
    val CONTENT_STATUS = "contentStatus"
    val SHARED = "shared"
    val BLOCKED = "blocked"

}
