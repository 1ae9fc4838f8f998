/*
 * Response holding lyric entries, each pairing content with a lyric art id and an image URL;
 * isEmpty also covers a null list.
 */
package com.ralvolin.moov.core.models;

import java.util.List;

public final class CannedLyric extends Root {

    public List<Data> data;

    public boolean isEmpty() {
        return data == null || data.size() == 0;
    }

    public List<Data> getData() {
        return data;
    }

    public static final class Data {
        public Content content;
        public String lyricArtId;
        public String lyricArtImageUrl;
    }
}
