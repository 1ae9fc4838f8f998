/*
 * Column names for my_playlist_item.
 */
package com.ralvolin.moov.data.table;

public class PlaylistItemTable {
	public static final String _NAME = "my_playlist_item" ;
	public static final String _ID = "_id";
	public static final String PLAYLIST_ID = "playlistId";
	public static final String SEQUENCE = "sequence";
	/**
	 * The Java name differs from the stored column, which is refId.
	 */
	public static final String CONTENT_ID = "refId";
}
