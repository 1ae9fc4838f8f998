/*
 * Integer positions of the seven search tabs; SearchVM.getList switches on these same values, 0 to
 * 6.
 */
package com.ralvolin.moov.fragment.search.models;

public class SearchTabIndex {

    public static final int ALL = 0;
    public static final int ARTIST = 1;
    public static final int SONG = 2;
    public static final int PLAYLIST = 3;
    public static final int ALBUM = 4;
    public static final int LYRICS = 5;
    public static final int VIDEO = 6;

}
