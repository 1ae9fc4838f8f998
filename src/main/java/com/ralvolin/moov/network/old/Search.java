/*
 * Holds a search result split into six groups, each carrying fetched contents and profiles plus a
 * total count. getSize adds up the items actually held, while getTotal adds up the total fields,
 * and a null group counts as zero in both.
 */
package com.ralvolin.moov.network.old;

import com.ralvolin.moov.network.model.Content;
import com.ralvolin.moov.network.model.Profile;
import com.ralvolin.moov.network.model.Root;

import java.util.List;

public class Search extends Root {
  public static class Group {
    public List<Content> contents;
    public List<Profile> profiles;
    /**
     * Stays 0 unless whoever fills the group sets it; getTotal sums it as given.
     */
    public int total = 0;
    public boolean isPrimarySearch = true;

    /**
     * Counts held items only, and a null list adds nothing; e.g. 3 contents and null profiles
     * gives 3.
     */
    public int getSize() {
      int size = 0;

      if (contents != null) {
        size += contents.size();
      }

      if (profiles != null) {
        size += profiles.size();
      }

      return size;
    }
  }

  public Group artists;
  public Group albums;
  public Group products;
  public Group lyrics;
  public Group videos;
  public Group playlist;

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

  /**
   * Sums the total fields rather than list sizes, so it can differ from getSize; e.g. artists with
   * total 40 holding 10 items gives 40 here and 10 from getSize.
   */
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
}
