/*
 * Parcelable model for a playable item, keyed by a reference type and value and carrying titles,
 * images, duration, flags, credits and lyrics. Instances come from the Builder, from a bare
 * type/value constructor, or from a Parcel via CREATOR. writeToParcel and the Parcel constructor
 * must keep the same field order. Getters normalise some values, for example the reference type, a
 * null duration and an empty large image. They also join person lists into display strings.
 */
package com.ralvolin.moov.base.model;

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
    private Integer duration;
    private String qualities; // contains "LL" when lossless
    /**
     * The bare two-argument constructor relies on these defaults, leaving every other field null.
     */
    private boolean isExplicit = false;
    private boolean isOffair = false;
    private boolean isSupportLyricSnap = false;

    private List<Person> artists;
    private List<Person> composers; // 作曲
    private List<Person> lyricists; // 作詞
    private List<Person> arrangers; // 編曲
    private List<Person> producers;

    private String label;
    private String copyright;
    private String lyrics;
    private String rollingLyrics;
    private Long updateTime;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field on one
     * side without the other shifts every later read.
     */
    protected Content(Parcel in) {
        this.refType = in.readString();
        this.refValue = in.readString();
        this.title = in.readString();
        this.albumId = in.readString();
        this.albumTitle = in.readString();
        this.imageNormal = in.readString();
        this.imageLarge = in.readString();
        // readValue is used instead of readInt so a null duration survives the round trip.
        this.duration = (Integer) in.readValue(Integer.class.getClassLoader());
        this.qualities = in.readString() ;
        this.isExplicit = in.readByte() != 0;
        this.isOffair = in.readByte() != 0;
        this.isSupportLyricSnap = in.readByte() != 0;

        // Each list is rebuilt with Person.CREATOR, so Person must stay Parcelable and the list
        // order must match writeTypedList calls.
        this.artists = in.createTypedArrayList(Person.CREATOR);
        this.composers = in.createTypedArrayList(Person.CREATOR);
        this.lyricists = in.createTypedArrayList(Person.CREATOR);
        this.arrangers = in.createTypedArrayList(Person.CREATOR);
        this.producers = in.createTypedArrayList(Person.CREATOR);

        this.label = in.readString();
        this.copyright = in.readString();
        this.lyrics = in.readString();
        this.rollingLyrics = in.readString();
        // updateTime is read as a nullable Long through readValue, matching writeValue.
        this.updateTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * List fields are assigned by reference, so a Content built from a Builder shares its person
     * lists with that Builder.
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

    public static class Builder {
        private String refType;
        private String refValue;
        private String title;
        private String albumId;
        private String albumTitle;
        private String imageNormal;
        private String imageLarge;
        /**
         * Builder starts duration at 0, while the two-argument Content constructor leaves it null;
         * getDuration returns 0 in both cases.
         */
        private Integer duration = 0;
        private String qualities;
        private boolean isExplicit = false;
        private boolean isOffair = false;
        private boolean isSupportLyricSnap = false;

        private List<Person> artists;
        private List<Person> composers; // 作曲
        private List<Person> lyricists; // 作詞
        private List<Person> arrangers; // 編曲
        private List<Person> producers;

        private String label;
        private String copyright;
        private String lyrics;
        private String rollingLyrics;
        private Long updateTime;


        /**
         * refType and refValue are the only required inputs; every other field keeps its default
         * unless a setter is called.
         */
        public Builder(String refType, String refValue) {
            this.refType = refType;
            this.refValue = refValue;
        }

        public Builder refType(String val) {
            refType = val;
            return this;
        }

        public Builder refValue(String val) {
            refValue = val;
            return this;
        }

        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder albumId(String val) {
            albumId = val;
            return this;
        }

        public Builder albumTitle(String val) {
            albumTitle = val;
            return this;
        }

        public Builder imageNormal(String val) {
            imageNormal = val;
            return this;
        }

        public Builder imageLarge(String val) {
            imageLarge = val;
            return this;
        }

        public Builder duration(Integer val) {
            duration = val;
            return this;
        }

        public Builder qualities(String val) {
            qualities = val;
            return this;
        }

        public Builder explicit(boolean val) {
            isExplicit = val;
            return this;
        }

        /**
         * Only the exact string "1" sets explicit; null, empty, "0" or "true" all give false.
         */
        public Builder explicit(String isExp) {
            this.isExplicit = (!TextUtils.isEmpty(isExp) && isExp.equals("1"));
            return this;
        }

        public Builder isOffair(boolean val) {
            isOffair = val;
            return this;
        }

        /**
         * Same "1"-only rule as explicit(String): for example "1" enables lyric snap, while "Y"
         * does not.
         */
        public Builder lyricSnap(String val) {
            isSupportLyricSnap = (!TextUtils.isEmpty(val) && val.equals("1"));
            return this;
        }

        /**
         * The Boolean is unboxed into a primitive field, so passing null throws
         * NullPointerException.
         */
        public Builder supportLyricSnap(Boolean val) {
            isSupportLyricSnap = val;
            return this;
        }

        public Builder artists(List<Person> val) {
            artists = val;
            return this;
        }

        public Builder composers(List<Person> val) {
            composers = val;
            return this;
        }

        public Builder lyricists(List<Person> val) {
            lyricists = val;
            return this;
        }

        public Builder arrangers(List<Person> val) {
            arrangers = val;
            return this;
        }

        public Builder producers(List<Person> val) {
            producers = val;
            return this;
        }

        public Builder label(String val) {
            label = val;
            return this;
        }

        public Builder copyright(String val) {
            copyright = val;
            return this;
        }

        public Builder lyrics(String val) {
            lyrics = val;
            return this;
        }

        public Builder rollingLyrics(String val) {
            rollingLyrics = val;
            return this;
        }

        public Builder updateTime(Long val) {
            updateTime = val;
            return this;
        }

        /**
         * Inverts an on-air flag: only "N" marks the item off air, and null or any other value
         * leaves it on air.
         */
        public Builder onAir(String val) {
            isOffair = val != null && val.equals("N");
            return this;
        }

        public Content build() {
            return new Content(this);
        }
    }

    /**
     * Minimal constructor: duration stays null and all flags false, so isValid is false until a
     * title exists.
     */
    public Content(String refType, String refValue) {
        this.refType = refType;
        this.refValue = refValue;
    }

    /**
     * Normalises the type code. Null, empty or anything containing "AUDIO" becomes "ADO", and
     * anything containing "VIDEO" becomes "VDO". Other values pass through unchanged, so
     * "MUSIC_VIDEO" gives "VDO" and "ADO" is returned as is.
     */
    public String getRefType() {
        if (TextUtils.isEmpty(refType) || refType.contains("AUDIO")) {
            return "ADO";
        } else {
            return refType.contains("VIDEO") ? "VDO" : refType;
        }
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
        return  albumTitle;
    }
    /**
     * Prefers the large image and falls back to the normal one when the large URL is null or
     * empty.
     */
    public String getImage() {
        return TextUtils.isEmpty(imageLarge) ? imageNormal : imageLarge;
    }
    public String getImageNormal() {
        return imageNormal;
    }
    public String getImageLarge() {
        return  imageLarge;
    }
    /**
     * Unboxes safely, so a null duration from the bare constructor or a parcel reads as 0.
     */
    public int getDuration() {
        return duration == null ? 0 : duration;
    }
    public String getQualities() {
        return qualities;
    }
    /**
     * A substring check: qualities like "HQ,LL" count as lossless, and null does not.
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
     * Works on the raw refType, not getRefType's normalised value: any non-null type other than
     * exactly "ADO" or "AUDIO" counts as video, and null is neither video nor audio.
     */
    public boolean isVideo() {
        return this.refType != null && !this.refType.equals("ADO") && !this.refType.equals("AUDIO");
    }

    public boolean isAudio() {
        return this.refType != null && (this.refType.equals("ADO") || this.refType.equals("AUDIO"));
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
     * Joins artist refIds with a bare comma, for ids "a" and "b" giving "a,b". Returns "" for no
     * artists, and a null refId is appended as the text "null".
     */
    public String getArtistId() {
        if (artists == null || artists.size() == 0) {
            return "";
        }
        String artistIds = null;
        for (Person p : artists) {
            if (artistIds == null) {
                artistIds = p.refId;
            }
            else {
                artistIds = artistIds + "," + p.refId;
            }
        }
        return artistIds;
    }

    public String getArtistName() {
        return getAllPersonNames(artists);
    }

    /**
     * Joins names with ", ", so "A" and "B" give "A, B". Unlike getArtistId, it returns null
     * rather than "" for a null or empty list.
     */
    private String getAllPersonNames(@Nullable List<Person> persons) {
        String names = null;
        if (persons != null && !persons.isEmpty()) {
            for (Person p : persons) {
                if (names == null) {
                    names = p.name;
                }
                else {
                    names = names + ", " + p.name;
                }
            }
            return names;
        }
        else {
            return null;
        }
    }

    /**
     * Valid only when type, value and title are all non-empty; duration, images and credits are
     * not checked.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(refType) && !TextUtils.isEmpty(refValue) && !TextUtils.isEmpty(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the contract read back by the Parcel constructor; booleans go out as single
     * bytes where non-zero means true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.refType);
        dest.writeString(this.refValue);
        dest.writeString(this.title);
        dest.writeString(this.albumId);
        dest.writeString(this.albumTitle);
        dest.writeString(this.imageNormal);
        dest.writeString(this.imageLarge);
        dest.writeValue(this.duration);
        dest.writeString(this.qualities);
        dest.writeByte(this.isExplicit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOffair ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSupportLyricSnap ? (byte) 1 : (byte) 0);

        dest.writeTypedList(this.artists);
        dest.writeTypedList(this.composers);
        dest.writeTypedList(this.lyricists);
        dest.writeTypedList(this.arrangers);
        dest.writeTypedList(this.producers);

        dest.writeString(this.label);
        dest.writeString(this.copyright);
        dest.writeString(this.lyrics);
        dest.writeString(this.rollingLyrics);
        dest.writeValue(this.updateTime);
    }

    /**
     * Lets Android rebuild Content objects and arrays from a Parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<Content> CREATOR = new Parcelable.Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel source) {
            return new Content(source);
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };
}
