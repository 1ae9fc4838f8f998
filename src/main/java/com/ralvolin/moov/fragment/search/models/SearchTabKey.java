/*
 * String keys for the seven search tabs, paired by name with SearchTabIndex; the song key is
 * spelled SONGS, not SONG.
 */
package com.ralvolin.moov.fragment.search.models;

public class SearchTabKey {

    public static final String ALL = "ALL";
    public static final String ARTIST = "ARTIST";
    public static final String SONGS = "SONGS";
    public static final String PLAYLIST = "PLAYLIST";
    public static final String ALBUM = "ALBUM";
    public static final String LYRICS = "LYRICS";
    public static final String VIDEO = "VIDEO";

}
