/*
 * Holds one search: the keyword plus a result list per tab. Builder takes the keyword in its
 * constructor and any subset of the seven lists through chained setters. build then passes them
 * into a new SearchVM; any list never set stays null. getList maps a tab position to its list, and
 * toString reports each list's size.
 */
package com.ralvolin.moov.fragment.search.models;

import com.ralvolin.moov.core.holder.model.BaseVM;

import java.util.List;

public class SearchVM extends BaseVM {

    private String mKeyword;
    private List<BaseVM> mAll;
    private List<BaseVM> mArtist;
    private List<BaseVM> mSongs;
    private List<BaseVM> mPlaylist;
    private List<BaseVM> mAlbum;
    private List<BaseVM> mLyrics;
    private List<BaseVM> mVideo;

    private SearchVM(Builder builder) {
        this.mKeyword = builder.mkeyword;
        this.mAll = builder.mAll;
        this.mArtist = builder.mArtist;
        this.mSongs = builder.mSongs;
        this.mPlaylist = builder.mPlaylist;
        this.mAlbum = builder.mAlbum;
        this.mLyrics = builder.mLyrics;
        this.mVideo = builder.mVideo;
    }

    public String getKeyword() {
        return mKeyword;
    }

    /**
     * Cases 0 to 6 match the SearchTabIndex constants. Any other index returns null, and so does
     * any tab whose list was never set on the Builder, so callers must check for null.
     */
    public List<BaseVM> getList(int tabIndex) {
        switch (tabIndex) {
            case 0:
                return mAll;
            case 1:
                return mArtist;
            case 2:
                return mSongs;
            case 3:
                return mPlaylist;
            case 4:
                return mAlbum;
            case 5:
                return mLyrics;
            case 6:
                return mVideo;
            default:
                return null;
        }
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public String toString() {
        // A null list counts as 0 so the summary never throws; with only all() set to three items
        // it reads "All -> 3" followed by six lines ending "-> 0".
        return "All -> " + (mAll == null ? 0 : mAll.size()) + "\n" +
                "Artist -> " + (mArtist == null ? 0 : mArtist.size()) + "\n" +
                "Song -> " + (mSongs == null ? 0 : mSongs.size()) + "\n" +
                "Playlist -> " + (mPlaylist == null ? 0 : mPlaylist.size()) + "\n" +
                "Album -> " + (mAlbum == null ? 0 : mAlbum.size()) + "\n" +
                "Lyrics -> " + (mLyrics == null ? 0 : mLyrics.size()) + "\n" +
                "Video -> " + (mVideo == null ? 0 : mVideo.size());
    }

    /**
     * Each setter stores the list reference it is given and returns this for chaining; calling the
     * same setter twice keeps the last list.
     */
    public static final class Builder {

        private String mkeyword;
        private List<BaseVM> mAll;
        private List<BaseVM> mArtist;
        private List<BaseVM> mSongs;
        private List<BaseVM> mPlaylist;
        private List<BaseVM> mAlbum;
        private List<BaseVM> mLyrics;
        private List<BaseVM> mVideo;

        public Builder(String keyword) {
            this.mkeyword = keyword;
        }

        public Builder all(List<BaseVM> list) {
            this.mAll = list;
            return this;
        }

        public Builder artist(List<BaseVM> list) {
            this.mArtist = list;
            return this;
        }

        public Builder songs(List<BaseVM> list) {
            this.mSongs = list;
            return this;
        }

        public Builder playlist(List<BaseVM> list) {
            this.mPlaylist = list;
            return this;
        }

        public Builder album(List<BaseVM> list) {
            this.mAlbum = list;
            return this;
        }

        public Builder lyrics(List<BaseVM> list) {
            this.mLyrics = list;
            return this;
        }

        public Builder video(List<BaseVM> list) {
            this.mVideo = list;
            return this;
        }

        /**
         * The new SearchVM receives the Builder's list references, so changing one of those lists
         * afterwards changes what getList returns.
         */
        public SearchVM build() {
            return new SearchVM(this);
        }
    }

}
