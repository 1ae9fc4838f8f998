/*
 * Column names for a download queue table, kept as constants so all queries share one spelling.
 */
package com.ralvolin.moov.data.table;

public class DownloadQueueTable {

    public static final String _ID = "_id";
    public static final String PROFILE_ID = "profileId";
    /**
     * Constant names differ from the stored strings: this one is "refType", and CONTENT_ID is
     * "refId".
     */
    public static final String PROFILE_TYPE = "refType";
    public static final String CONTENT_ID = "refId";
    public static final String ALBUM_TITLE = "albumTitle";
    public static final String ARTIST_NAME = "artistName";
    public static final String AUTO_DOWNLOAD = "autodownload";
    public static final String SEQUENCE = "sequence";
    public static final String EXCLUSIVE = "exclusive";
}
