/*
 * Column-name constants for the download_content table: a row id, user, content and quality, plus
 * status and finish time.
 */
package com.ralvolin.moov.data.table;

public class DownloadContentTable {
	
	public static final String _ID = "_id";
	public static final String USER_ID = "user_id";
	public static final String CONTENT_ID = "content_id";
	public static final String QUALITY = "quality";
	
	public static final String STATUS = "status";
	public static final String FINISH_TIME = "finish_time";
	
	public static final String _NAME = "download_content"; 
	
	/**
	 * The five deprecated columns below are still declared, so existing references compile with a
	 * warning.
	 */
	@Deprecated
	public static final String DOWNLOAD_MODE = "download_mode";
	@Deprecated
	public static final String DOWNLOADED_COUNT = "downloaded_count";
	@Deprecated
	public static final String TOTAL_COUNT = "total_count";
	@Deprecated
	public static final String CACHE_STATUS = "cache_status";
	@Deprecated
	public static final String IS_TARGET = "is_target";
}
