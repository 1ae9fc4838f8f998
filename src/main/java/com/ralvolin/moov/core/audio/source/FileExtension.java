/*
 * Holds the file-name suffixes shared by the audio source classes. The HLS routers pick a delegate
 * by whether a URL contains HLS_AAC_TS or KEY, and M3U8 names the playlist file that the compat
 * playlist source saves.
 */
package com.ralvolin.moov.core.audio.source;

public final class FileExtension {

    public static final String RAW_AAC = ".aac";
    public static final String RAW_FLAC = ".flac";

    public static final String HLS_AAC = ".aac.enc";
    public static final String HLS_AAC_TS = ".ts";
    public static final String HLS_AAC_TS_POST = ".post";
    public static final String HLS_FLAC = ".flac.enc";
    public static final String HLS_CHICKEN_FLAC = ".flac.mtg.enc";

    public static final String CHICKEN_AAC = ".aac.post";
    public static final String CHICKEN_FLAC = ".flac.post";

    public static final String M3U8 = ".m3u8";
    public static final String PROPERTIES = ".properties";
    public static final String KEY = ".key";
}
