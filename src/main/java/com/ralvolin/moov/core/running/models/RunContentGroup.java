/*
 * A parcelable group of Content with a play cursor, tagged with a page number, a bpm value and a
 * set of genres. getCurrentContent reads at the cursor, increasePlayIndex advances it only within
 * the list, and mergeGroup absorbs another group's contents and genres. The parcel carries page,
 * bpm, playIndex, the typed contents list, and the genres copied into a string list.
 */
package com.ralvolin.moov.core.running.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.ralvolin.moov.base.model.Content;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RunContentGroup implements Parcelable {

    public static final Creator<RunContentGroup> CREATOR = new Creator<RunContentGroup>() {
        @Override
        public RunContentGroup createFromParcel(Parcel in) {
            return new RunContentGroup(in);
        }

        @Override
        public RunContentGroup[] newArray(int size) {
            return new RunContentGroup[size];
        }
    };

    private int page;
    private int bpm;
    private int playIndex = 0;
    private Set<String> genres = new HashSet<String>();
    private List<Content> contents = new ArrayList<Content>();

    public RunContentGroup() {

    }

    protected RunContentGroup(Parcel in) {
        page = in.readInt();
        bpm = in.readInt();
        playIndex = in.readInt();
        contents = in.createTypedArrayList(Content.CREATOR);
        // Parcel has no set reader, so genres travel as a list and go back into the HashSet, which
        // drops any ordering.
        ArrayList<String> genreList = new ArrayList<>();
        in.readStringList(genreList);
        genres.addAll(genreList);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(page);
        dest.writeInt(bpm);
        dest.writeInt(playIndex);
        dest.writeTypedList(contents);
        List<String> genreList = new ArrayList<>();
        genreList.addAll(genres);
        dest.writeStringList(genreList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getBpm() {
        return bpm;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    @NonNull
    public Set<String> getGenres() {
        return genres;
    }

    @NonNull
    public List<Content> getContents() {
        return contents;
    }

    /**
     * Throws when contents is empty or playIndex is out of range; setPlayIndex does not check
     * bounds.
     */
    public Content getCurrentContent() {
        return contents.get(playIndex);
    }

    /**
     * Merges when the bpm values are equal or this page is lower than the target's. For example,
     * this group at bpm 120, page 1 and a target at bpm 140, page 2 merge because 1 < 2, while a
     * target at bpm 140, page 1 does not. Genres are deduplicated, contents may gain duplicates,
     * and page and bpm are left unchanged.
     */
    public boolean mergeGroup(@NonNull RunContentGroup target) {
        if (bpm == target.bpm || page < target.page) {
            genres.addAll(target.genres);
            contents.addAll(target.contents);
            return true;
        }
        return false;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }

    /**
     * Advances only while the next index stays in range. With 3 items and playIndex 2, index 3 is
     * not below 3, so the method returns false and playIndex stays 2; an empty list also returns
     * false.
     */
    public boolean increasePlayIndex() {
        int index = playIndex + 1;
        if (index < contents.size()) {
            playIndex = index;
            return true;
        }
        return false;
    }
}
