/*
 * String suffixes for key, playlist, segment, raw audio and properties files; several are marked
 * deprecated, and the playlist writers in Cook append RAW_FLAC to each segment name.
 */
package com.ralvolin.moov.audio.model;

public final class FileExtension {

    public static final String KEY = ".key";

    // hls
    public static final String M3U8 = ".m3u8";

    public static final String HLS_AAC_TS = ".ts";
    public static final String HLS_AAC_TS_POST = ".post";

    /**
     * Equals RAW_AAC followed by HLS_AAC_TS_POST.
     */
    public static final String CHICKEN_AAC = ".aac.post";
    @Deprecated
    public static final String CHICKEN_FLAC = ".flac.post";

    @Deprecated
    public static final String HLS_FLAC = ".flac.enc";
    @Deprecated
    public static final String HLS_CHICKEN_FLAC = ".flac.mtg.enc";
    @Deprecated
    public static final String HLS_AAC = ".aac.enc";

    public static final String RAW_AAC = ".aac";
    public static final String RAW_FLAC = ".flac";

    //properties
    public static final String PROPERTIES = ".properties";
}
