/*
 * Column-name constants for the content table, named by _NAME, listing ids, titles, image, length,
 * quality and status flags.
 */
package com.ralvolin.moov.data.table;

public class ContentTable {
    public static final String CONTENT_ID = "content_id";
    public static final String MAPPED_PRODUCT_ID = "mapped_product_id";
    public static final String CONTENT_NAME = "content_name";
    public static final String CONTENT_TYPE = "content_type";
    public static final String ALBUM_ID = "album_id";
    public static final String ALBUM_TITLE = "album_title";
	/**
	 * Unlike most columns here this name is camelCase.
	 */
	public static final String ARTIST_ID="artistId";
    public static final String ARTIST_NAME = "artist_name";
    public static final String IMAGE = "image_url";
    public static final String LENGTH = "length";
    /**
     * Deprecated columns stay declared so code naming them still compiles.
     */
    @Deprecated
    public static final String MOBILE_ONLY = "mobile_only";
    /**
     * Deprecated, like MOBILE_ONLY; the non-deprecated QUALITIES column is declared next.
     */
    @Deprecated
    public static final String QUALITY = "quality";
    public static final String QUALITIES = "qualities";
    public static final String NEED_REFRESH = "need_refresh";
    public static final String OFFAIR = "offair";
    public static final String EXPLICIT = "explicit";
    public static final String _NAME = "content";
}
