/*
 * Static string helpers for display: comma-joined id lists, clock-style durations, and song
 * subtitles that join artist and album. The keyword highlight forwards to the search module's
 * helper.
 */
package com.ralvolin.moov.core.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.List;

public class Text {

    public static String getCSV (List<String> ids){
        // Null or empty lists give null, not an empty string.
        if (ids == null || ids.isEmpty()) return null;
        return TextUtils.join(",", ids);
    }

    /**
     * 3725 gives hour 1, min 2, sec 5, so "01:02:05"; under an hour the hour part is left out, so
     * 125 gives "02:05".
     */
    public static String getTimeStringFromSecond(int second){
        int hour = (int)Math.floor(second/3600.0);
        if (hour > 0){
            int min = (int) Math.floor((second - hour*3600)/60.0);
            int sec = (second - hour*3600)%60;
            return String.format("%02d:%02d:%02d", hour, min, sec);
        } else {
            int min = (int) Math.floor(second /60.0);
            int sec = second %60;
            return String.format("%02d:%02d", min, sec);
        }
    }

    public static String nullString(@Nullable String text){
        return text == null ? "" : text;
    }

    public static String subtitle(@Nullable String artist, @Nullable String album){
        StringBuilder combined = new StringBuilder();
        combined.append(nullString(artist));
        // The separator goes in only when both parts are non-empty, so ("A", null) gives "A" and
        // ("A", "B") gives "A - B".
        if (TextUtils.isEmpty(artist) == false && TextUtils.isEmpty(album) == false){
            combined.append(" - ");
        }
        combined.append(nullString(album));
        return combined.toString();
    }

    /**
     * A song's artist and album, as subtitle(artist, album) joins them.
     */
    public static String subtitle(com.ralvolin.moov.network.model.Content content){
        return subtitle(content.getArtistName(), content.getAlbumTitle());
    }

    /**
     * Same as the network model overload, but for the base model Content; content must not be
     * null.
     */
    public static String subtitle(com.ralvolin.moov.base.model.Content content){
        return subtitle(content.getArtistName(), content.getAlbumTitle());
    }

    /**
     * The keyword marked in text, as the search rows mark it (search.util.TextUtils.highLight).
     */
    public static CharSequence highLight(String keyword, String text){
        return com.ralvolin.moov.search.util.TextUtils.INSTANCE.highLight(keyword, text, false);
    }
}
