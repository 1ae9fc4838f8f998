/*
 * Holds one playable item's catalogue data (ids, titles, artwork, flags, credit lists and lyrics)
 * and moves it between Android components as a Parcelable. An instance comes from one of three
 * places: the nested Builder, the two-argument constructor that sets only the ids, or a Parcel
 * written by writeToParcel. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. Several getters reshape raw values on the way out: they normalise
 * type codes, choose an image, turn a missing duration into 0, and join the Person credit lists
 * into display strings.
 */
package com.ralvolin.moov.core.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.List;

public final class Content implements Parcelable {

    private String refType;
    private String refValue;
    private String title;
    private String albumId;
    private String albumTitle;
    private String imageNormal;
    private String imageLarge;

    /**
     * Stays null after the two-argument or Parcel constructor when no duration was sent.
     * getDuration turns that null into 0, while the Builder starts this value at 0 instead.
     */
    @Nullable
    private Integer duration;

    /**
     * Kept as one raw string; isLossless only searches it for the substring "LL".
     */
    private String qualities;

    private boolean isExplicit = false;
    private boolean isOffair = false;
    private boolean isSupportLyricSnap = false;

    private List<Person> artists;
    private List<Person> composers;
    private List<Person> lyricists;
    private List<Person> arrangers;
    private List<Person> producers;

    private String label;
    private String copyright;
    private String lyrics;
    private String rollingLyrics;
    private Long updateTime;

    /**
     * Each read must match the position of the same field in writeToParcel. If a field is added to
     * one method and not at the same place in the other, every later field reads shifted data.
     */
    protected Content(Parcel in) {
        refType = in.readString();
        refValue = in.readString();
        title = in.readString();
        albumId = in.readString();
        albumTitle = in.readString();
        imageNormal = in.readString();
        imageLarge = in.readString();
        // readValue pairs with writeValue, so a null duration comes back as null and not as 0.
        // updateTime relies on the same pairing.
        duration = (Integer) in.readValue(Integer.class.getClassLoader());
        qualities = in.readString();
        // Each flag travels as one byte: 1 for true, 0 for false.
        isExplicit = in.readByte() != 0;
        isOffair = in.readByte() != 0;
        isSupportLyricSnap = in.readByte() != 0;
        // Lists are rebuilt through Person.CREATOR, and a null list written by writeTypedList
        // comes back as null.
        artists = in.createTypedArrayList(Person.CREATOR);
        composers = in.createTypedArrayList(Person.CREATOR);
        lyricists = in.createTypedArrayList(Person.CREATOR);
        arrangers = in.createTypedArrayList(Person.CREATOR);
        producers = in.createTypedArrayList(Person.CREATOR);
        label = in.readString();
        copyright = in.readString();
        lyrics = in.readString();
        rollingLyrics = in.readString();
        updateTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<Content> CREATOR = new Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel in) {
            return new Content(in);
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };

    /**
     * Sets only the two ids, so strings and lists stay null, duration stays null and the flags
     * stay false. isValid is therefore false until a title exists, and no setter exists to add
     * one.
     */
    public Content(String refType, String contentId) {
        this.refType = refType;
        this.refValue = contentId;
    }

    /**
     * Copies the builder's references as they are, so the credit lists are shared with the builder
     * and with any other Content built from it.
     */
    public Content(Builder builder) {
        this.refType = builder.refType;
        this.refValue = builder.refValue;
        this.title = builder.title;
        this.albumId = builder.albumId;
        this.albumTitle = builder.albumTitle;
        this.imageNormal = builder.imageNormal;
        this.imageLarge = builder.imageLarge;
        this.duration = builder.duration;
        this.qualities = builder.qualities;
        this.isExplicit = builder.isExplicit;
        this.isOffair = builder.isOffair;
        this.isSupportLyricSnap = builder.isSupportLyricSnap;
        this.artists = builder.artists;
        this.composers = builder.composers;
        this.lyricists = builder.lyricists;
        this.arrangers = builder.arrangers;
        this.producers = builder.producers;
        this.label = builder.label;
        this.copyright = builder.copyright;
        this.lyrics = builder.lyrics;
        this.rollingLyrics = builder.rollingLyrics;
        this.updateTime = builder.updateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Maps a raw type to a short code. Null or empty gives "ADO"; anything containing "AUDIO"
     * gives "ADO"; otherwise anything containing "VIDEO" gives "VDO"; any other value is returned
     * unchanged. For example, "MUSIC_VIDEO" gives "VDO" and "PLAYLIST" stays "PLAYLIST". The AUDIO
     * check runs first, so it wins when a value contains both words.
     */
    public String getRefType() {
        if (TextUtils.isEmpty(refType))
            return "ADO";
        else if (refType.contains("AUDIO"))
            return "ADO";
        else if (refType.contains("VIDEO"))
            return "VDO";

        return refType;
    }

    public String getRefValue() {
        return refValue;
    }

    public String getTitle() {
        return title;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    /**
     * Prefers the large image and falls back to the normal one only when the large one is null or
     * empty, so the result can still be null.
     */
    public String getImage() {
        return TextUtils.isEmpty(imageLarge) ? imageNormal : imageLarge;
    }

    public String getImageNormal() {
        return imageNormal;
    }

    public String getImageLarge() {
        return imageLarge;
    }

    public int getDuration() {
        return duration == null ? 0 : duration;
    }

    public String getQualities() {
        return qualities;
    }

    /**
     * Uses a substring match, so "HQ,LL" is true, and a null qualities string gives false.
     */
    public boolean isLossless() {
        return qualities != null && qualities.contains("LL");
    }

    public boolean isExplicit() {
        return isExplicit;
    }

    public boolean isOffair() {
        return isOffair;
    }

    public boolean isSupportLyricSnap() {
        return isSupportLyricSnap;
    }

    public String getLabel() {
        return label;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getLyrics() {
        return lyrics;
    }

    public String getRollingLyrics() {
        return rollingLyrics;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    /**
     * Reads the raw refType, not getRefType. Any non-null value other than exactly "ADO" or
     * "AUDIO", such as "VDO" or "PLAYLIST", counts as video, and a null refType is neither audio
     * nor video.
     */
    public boolean isVideo() {
        return (refType != null && !refType.equals("ADO") && !refType.equals("AUDIO"));
    }

    public boolean isAudio() {
        return (refType != null && (refType.equals("ADO") || refType.equals("AUDIO")));
    }

    public List<Person> getArtists() {
        return artists;
    }

    public List<Person> getComposers() {
        return composers;
    }

    public List<Person> getLyricists() {
        return lyricists;
    }

    public List<Person> getArrangers() {
        return arrangers;
    }

    public List<Person> getProducers() {
        return producers;
    }

    public String getAllComposerNames() {
        return getAllPersonNames(composers);
    }

    public String getAllLyricistNames() {
        return getAllPersonNames(lyricists);
    }

    public String getAllArrangerNames() {
        return getAllPersonNames(arrangers);
    }

    public String getAllProducerNames() {
        return getAllPersonNames(producers);
    }

    /**
     * Joins artist refIds with a bare comma; for refIds "11" and "42" it returns "11,42". With no
     * artists it returns "" rather than the null that the name helpers give.
     */
    public String getArtistId() {
        String result = "";

        if (artists != null && artists.size() != 0) {
            // Set to null so that the first id starts the string with no leading comma.
            result = null;
            for (Person person : artists) {
                if (result == null) {
                    result = person.refId;
                } else {
                    result += "," + person.refId;
                }
            }
        }

        return result;
    }


    public String getArtistName() {
        return getAllPersonNames(artists);
    }

    /**
     * Joins names with ", "; names "A" and "B" give "A, B". A null or empty list gives null, which
     * every getAll...Names method and getArtistName pass straight to the caller.
     */
    private String getAllPersonNames(@Nullable List<Person> personList) {
        String names = null;

        if (personList != null && !personList.isEmpty()) {

            for (Person person : personList) {
                if (names == null) {
                    names = person.name;

                } else {
                    names += ", " + person.name;
                }
            }
        }

        return names;
    }

    /**
     * Checks the raw refType, not the normalised code, along with refValue and title; any of them
     * null or empty makes the item invalid.
     */
    public boolean isValid() {
        return (!TextUtils.isEmpty(refType) && !TextUtils.isEmpty(refValue) && !TextUtils.isEmpty(title));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must stay identical to the read order in the Parcel constructor.
        dest.writeString(refType);
        dest.writeString(refValue);
        dest.writeString(title);
        dest.writeString(albumId);
        dest.writeString(albumTitle);
        dest.writeString(imageNormal);
        dest.writeString(imageLarge);
        dest.writeValue(duration);
        dest.writeString(qualities);
        dest.writeByte((byte) (isExplicit ? 1 : 0));
        dest.writeByte((byte) (isOffair ? 1 : 0));
        dest.writeByte((byte) (isSupportLyricSnap ? 1 : 0));
        dest.writeTypedList(artists);
        dest.writeTypedList(composers);
        dest.writeTypedList(lyricists);
        dest.writeTypedList(arrangers);
        dest.writeTypedList(producers);
        dest.writeString(label);
        dest.writeString(copyright);
        dest.writeString(lyrics);
        dest.writeString(rollingLyrics);
        dest.writeValue(updateTime);
    }

    /**
     * Collects the values for a Content. The two ids are required by the constructor; each setter
     * returns this so calls can be chained, and build() hands the builder to Content(Builder).
     */
    public static class Builder {
        private String refType;
        private String refValue;
        private String title;
        private String albumId;
        private String albumTitle;
        private String imageNormal;
        private String imageLarge;

        /**
         * Starts at 0 where Content's own field starts at null; calling duration(null) puts null
         * back.
         */
        @Nullable
        private Integer duration = 0;

        private String qualities;

        private boolean isExplicit = false;
        private boolean isOffair = false;
        private boolean isSupportLyricSnap = false;

        private List<Person> artists;
        private List<Person> composers;
        private List<Person> lyricists;
        private List<Person> arrangers;
        private List<Person> producers;

        private String label;
        private String copyright;
        private String lyrics;
        private String rollingLyrics;
        private Long updateTime;

        public Builder(String refType, String refValue) {
            this.refType = refType;
            this.refValue = refValue;
        }

        public Builder refType(String refType) {
            this.refType = refType;
            return this;
        }


        public Builder refValue(String refValue) {
            this.refValue = refValue;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder albumId(String albumId) {
            this.albumId = albumId;
            return this;

        }

        public Builder albumTitle(String albumTitle) {
            this.albumTitle = albumTitle;
            return this;
        }

        public Builder imageNormal(String imageNormal) {
            this.imageNormal = imageNormal;
            return this;
        }

        public Builder imageLarge(String imageLarge) {
            this.imageLarge = imageLarge;
            return this;

        }

        public Builder duration(Integer duration) {
            this.duration = duration;
            return this;
        }

        public Builder qualities(String qualities) {
            this.qualities = qualities;
            return this;
        }

        public Builder explicit(boolean isExplicit) {
            this.isExplicit = isExplicit;
            return this;
        }

        /**
         * True only for exactly "1"; null, "", "0" or "true" all give false.
         */
        public Builder explicit(String explicit) {
            this.isExplicit = !TextUtils.isEmpty(explicit) && explicit.equals("1");
            return this;
        }

        public Builder isOffair(boolean isOffair) {
            this.isOffair = isOffair;
            return this;
        }

        /**
         * Follows the same rule as explicit(String): only "1" turns lyric snap on.
         */
        public Builder lyricSnap(String lyricSnap) {
            this.isSupportLyricSnap = !TextUtils.isEmpty(lyricSnap) && lyricSnap.equals("1");
            return this;
        }

        /**
         * Sets the same flag as lyricSnap(String); whichever of the two is called last decides the
         * value.
         */
        public Builder supportLyricSnap(Boolean lyricSnap) {
            this.isSupportLyricSnap = lyricSnap;
            return this;
        }

        public Builder artists(List<Person> artists) {
            this.artists = artists;
            return this;
        }

        public Builder composers(List<Person> composers) {
            this.composers = composers;
            return this;
        }

        public Builder lyricists(List<Person> lyricists) {
            this.lyricists = lyricists;
            return this;
        }

        public Builder arrangers(List<Person> arrangers) {
            this.arrangers = arrangers;
            return this;
        }

        public Builder producers(List<Person> producers) {
            this.producers = producers;
            return this;
        }


        public Builder label(String label) {
            this.label = label;
            return this;
        }

        public Builder copyright(String copyright) {
            this.copyright = copyright;
            return this;
        }

        public Builder lyrics(String lyrics) {
            this.lyrics = lyrics;
            return this;
        }

        public Builder rollingLyrics(String rollingLyrics) {
            this.rollingLyrics = rollingLyrics;
            return this;
        }


        public Builder updateTime(Long updateTime) {
            this.updateTime = updateTime;
            return this;
        }


        /**
         * Writes the off-air flag: "N" makes it true, and null or any other value makes it false.
         * It shares the flag with isOffair(boolean), so the later call wins.
         */
        public Builder onAir(String onA) {
            this.isOffair = onA != null && onA.equals("N");
            return this;
        }

        /**
         * Each call makes a new Content, but every Content built from this builder shares the same
         * list objects.
         */
        public Content build() {
            return new Content(this);
        }
    }
}
