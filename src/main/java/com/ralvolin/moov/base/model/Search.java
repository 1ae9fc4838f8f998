/*
 * Search response that groups results by kind into six nullable Group fields, each holding
 * contents, profiles and a total. getSize adds the items each present group actually carries,
 * while getTotal adds their total fields; a null group counts as zero in both.
 */
package com.ralvolin.moov.base.model;

import java.util.List;

public class Search extends Root {

    public Group artists;
    public Group albums;
    public Group playlist;
    public Group lyrics;
    public Group videos;
    public Group products;

    public int getSize() {
        int size = 0;
        if (artists != null) size += artists.getSize();
        if (albums != null) size += albums.getSize();
        if (products != null) size += products.getSize();
        if (lyrics != null) size += lyrics.getSize();
        if (videos != null) size += videos.getSize();
        if (playlist != null) size += playlist.getSize();
        return size;
    }

    public int getTotal() {
        int total = 0;
        if (artists != null) total += artists.total;
        if (albums != null) total += albums.total;
        if (products != null) total += products.total;
        if (lyrics != null) total += lyrics.total;
        if (videos != null) total += videos.total;
        if (playlist != null) total += playlist.total;
        return total;
    }

    public static class Group {
        public int total;
        public boolean isPrimarySearch;
        public List<Content> contents;
        public List<Profile> profiles;

        {
            // Every new Group starts with total 0 and isPrimarySearch true before any caller
            // assigns fields.
            total = 0;
            isPrimarySearch = true;
        }

        /**
         * Counts contents plus profiles, treating a null list as empty.
         */
        public int getSize() {
            int size = 0;
            if (contents != null) size += contents.size();
            if (profiles != null) size += profiles.size();
            return size;
        }
    }
}
