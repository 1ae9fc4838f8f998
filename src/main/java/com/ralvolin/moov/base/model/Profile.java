/*
 * Parcelable model for an album, artist or playlist profile. It holds display text, image URLs,
 * flags, tags, share and author data, a color map, and either modules or a flat contents list. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them. Several
 * getters derive values rather than return fields: getRefType infers a type from the refValue
 * prefix, the image getters fall back along a chain, and getContents flattens module contents.
 * getSize, isEmpty and isSupportQuickPlay build on these derived values.
 */
package com.ralvolin.moov.base.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.SimpleArrayMap;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * The album, artist and playlist; Meta data of the album, playlist and artist
 */
public final class Profile extends Root implements Parcelable {

    /**
     * Android builds Profile instances from a Parcel through this field; createFromParcel hands
     * the parcel to the protected constructor, which consumes it in write order.
     */
    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };
    private String refType;
    private String refValue;
    private String title;
    private String subtitle;
    private String text;
    private String thumbnail;
    private String image;
    private String largeImage;
    private boolean showShare = false;
    private boolean showLike = false;
    private boolean exclusive;
    private String qualities;
    private String type;
    private String[] tags;
    private String[] shareHashTags;
    private String shareUrl;
    private List<Module> modules;
    private List<Person> artists;
    private List<Content> contents;
    /**
     * Created with the object and never replaced, since there is no setter, so getColorMaps never
     * returns null and the Parcel constructor can fill it directly.
     */
    private SimpleArrayMap<String, Integer> colorMaps = new SimpleArrayMap<>();
    private String badgeImage;
    private String badgeName;
    private String authorId;
    private String authorName;
    private String authorImage;

    public Profile() {
    }

    /**
     * Reads fields in the same sequence writeToParcel writes them, which is not declaration order
     * (tags, exclusive and type come after the badge fields); reordering either side shifts every
     * later value into the wrong field.
     */
    protected Profile(Parcel in) {
        refType = in.readString();
        refValue = in.readString();
        title = in.readString();
        subtitle = in.readString();
        text = in.readString();
        thumbnail = in.readString();
        image = in.readString();
        largeImage = in.readString();
        showShare = in.readByte() != 0;
        showLike = in.readByte() != 0;
        qualities = in.readString();
        modules = in.createTypedArrayList(Module.CREATOR);
        artists = in.createTypedArrayList(Person.CREATOR);
        contents = in.createTypedArrayList(Content.CREATOR);
        badgeImage = in.readString();
        badgeName = in.readString();
        tags = in.createStringArray();
        exclusive = in.readByte() != 0;
        type = in.readString();
        shareHashTags = in.createStringArray();
        shareUrl = in.readString();
        authorId = in.readString();
        authorName = in.readString();
        authorImage = in.readString();

        // The color map is stored as an int count followed by that many string-key and int-value
        // pairs; a count of 0 leaves the map empty.
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            int value = in.readInt();
            colorMaps.put(key, value);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(refType);
        dest.writeString(refValue);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(text);
        dest.writeString(thumbnail);
        dest.writeString(image);
        dest.writeString(largeImage);
        dest.writeByte((byte) (showShare ? 1 : 0));
        dest.writeByte((byte) (showLike ? 1 : 0));
        dest.writeString(qualities);
        dest.writeTypedList(modules);
        dest.writeTypedList(artists);
        dest.writeTypedList(contents);
        dest.writeString(badgeImage);
        dest.writeString(badgeName);
        dest.writeStringArray(tags);
        dest.writeByte((byte) (exclusive ? 1 : 0));
        dest.writeString(type);
        dest.writeStringArray(shareHashTags);
        dest.writeString(shareUrl);
        dest.writeString(authorId);
        dest.writeString(authorName);
        dest.writeString(authorImage);

        // Written last to match the tail of the Parcel constructor; keyAt walks the map by index
        // and get looks each value up again by its key.
        int size = colorMaps.size();
        dest.writeInt(size);
        for (int i = 0; i < size; i++) {
            String key = colorMaps.keyAt(i);
            dest.writeString(key);
            dest.writeInt(colorMaps.get(key));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * An explicit refType wins; only a null or empty one makes the type come from the refValue
     * prefix, with longer prefixes tested before the shorter ones they start with. Example:
     * refType null and refValue "PCO12" fails PAT and PCC, then matches PCO and returns "PCO"
     * before the PC test runs.
     */
    @NonNull
    public String getRefType() {
        if (TextUtils.isEmpty(refType)) {
            // With neither refType nor refValue the result defaults to "PAB" rather than an empty
            // string.
            if (refValue == null) {
                return "PAB";
            }

            if (refValue.startsWith("PAT")) {
                return "PAT";
            }

            // Every "PCC" value also starts with "PC", so this test has to run before the general
            // PC check below.
            if (refValue.startsWith("PCC")) {
                return "PCC";
            }

            // "PCO" (concert album) must be tested before "PC" for the same reason.
            if (refValue.startsWith("PCO")) {
                return "PCO";
            }

            // Any other "PC..." value stops here.
            if (refValue.startsWith("PC")) {
                return "PC";
            }


            // PABC is tested ahead of PAB because "PABC..." values would otherwise be reported as
            // "PAB".
            if (refValue.startsWith("PABC")) {
                return "PABC";
            }

            if (refValue.startsWith("PAB")) {
                return "PAB";
            }

            // PPC likewise precedes PP; a refValue such as "PA1" that matches none of these
            // prefixes falls through to the final return.
            if (refValue.startsWith("PPC")) {
                return "PPC";
            }

            if (refValue.startsWith("PP")) {
                return "PP";
            }
        }

        // A null or empty refType whose refValue matches no prefix comes back as an empty string.
        return refType == null ? "" : refType;
    }

    public String getRefValue() {
        return refValue;
    }

    public String getTitle() {
        return title;
    }

    /**
     * An empty subtitle is replaced by a placeholder: "" when the derived ref type is OUPL or UPL,
     * otherwise "MOOV".
     */
    public String getSubtitle() {
        if (TextUtils.isEmpty(subtitle)) {
            return getRefType().equals("OUPL") || getRefType().equals("UPL") ? "" : "MOOV";
        }

        // matches requires the whole string to fit, so "mov1234567" gives "" while "mov12345"
        // (five digits) or "my mov123456" is returned unchanged.
        if (subtitle.matches("mov\\d{6,}")) {
            return "";
        }

        return subtitle;
    }

    /**
     * Falls back to thumbnail when image is null or empty; the result is null if both are unset.
     */
    public String getImage() {
        return TextUtils.isEmpty(image) ? thumbnail : image;
    }

    public String getQualities() {
        return qualities;
    }

    /**
     * Substring test on the raw qualities text, e.g. "HQ,LL" gives true; null or empty gives
     * false.
     */
    public boolean isLossless() {
        return !TextUtils.isEmpty(qualities) && qualities.contains("LL");
    }

    public String getText() {
        return text;
    }

    public boolean isShowShare() {
        return showShare;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * Falls back through getImage, so the lookup order is largeImage, image, thumbnail; thumbnail
     * is returned as is, even when null or empty.
     */
    public String getLargeImage() {
        return TextUtils.isEmpty(largeImage) ? getImage() : largeImage;
    }

    public boolean isShowLike() {
        return showLike;
    }

    public List<Module> getModules() {
        return modules;
    }

    public List<Person> getArtists() {
        return artists;
    }

    public String[] getTags() {
        return tags;
    }

    public String getType() {
        return type;
    }

    /**
     * Exact, case-sensitive match on "spinning"; the isEmpty guard keeps a null type away from
     * equals.
     */
    public boolean isSpinning() {
        return !TextUtils.isEmpty(type) && type.equals("spinning");
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public String[] getShareHashTags() {
        return shareHashTags;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setRefType(String refType) {
        this.refType = refType;
    }

    public void setRefValue(String refValue) {
        this.refValue = refValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLargeImage(String largeImage) {
        this.largeImage = largeImage;
    }

    public void setShowShare(boolean showShare) {
        this.showShare = showShare;
    }

    public void setShowLike(boolean showLike) {
        this.showLike = showLike;
    }

    public void setQualities(String qualities) {
        this.qualities = qualities;
    }

    public void setModules(List<Module> modules) {
        this.modules = modules;
    }

    public void setArtists(List<Person> artists) {
        this.artists = artists;
    }

    public void setContents(List<Content> contents) {
        this.contents = contents;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setShareHashTags(String[] shareHashTags) {
        this.shareHashTags = shareHashTags;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * With non-null modules the contents field is ignored and a new list is built from each
     * module's contents in module order, skipping null ones; an empty modules list yields an empty
     * list. Only when modules is null is the stored contents list returned, and it may be null.
     */
    public List<Content> getContents() {
        if (modules != null) {
            List<Content> result = new ArrayList<>();

            for (Module module : modules) {
                if (module.getContents() != null) {
                    result.addAll(module.getContents());
                }
            }

            return result;
        } else
            return contents;
    }

    public List<String> getContentIds() {
        List<Content> list = getContents();
        if (list == null) return null;

        // Each content maps to its refValue; Observable.just emits synchronously, so ids come out
        // in list order, and toBlocking().first() returns the collected list on the calling
        // thread.
        return Observable.from(list)
                .flatMap(new Func1<Content, Observable<String>>() {
                    @Override
                    public Observable<String> call(Content content) {
                        return Observable.just(content.getRefValue());
                    }
                })
                .toList()
                .toBlocking()
                .first();
    }

    public List<String> getAudioContentIds() {
        List<Content> list = getContents();
        if (list == null) return null;

        // Same pipeline as getContentIds with a filter in front, so only contents whose isAudio is
        // true contribute ids.
        return Observable.from(list)
                .filter(new Func1<Content, Boolean>() {
                    @Override
                    public Boolean call(Content content) {
                        return content.isAudio();
                    }
                })
                .flatMap(new Func1<Content, Observable<String>>() {
                    @Override
                    public Observable<String> call(Content content) {
                        return Observable.just(content.getRefValue());
                    }
                })
                .toList()
                .toBlocking()
                .first();
    }

    /**
     * Counts modules and top-level contents entries, not the items inside modules; e.g. 2 modules
     * plus 3 contents gives 5.
     */
    public int getSize() {
        int result = 0;

        if (modules != null && modules.size() > 0) {
            result += modules.size();
        }

        if (contents != null && contents.size() > 0) {
            result += contents.size();
        }

        return result;
    }

    /**
     * Empty when getSize is 0, or when modules is non-null and the modules' own sizes add up to 0.
     * Example: 2 modules of size 0 plus 4 top-level contents gives getSize 6, but the module sum
     * is 0, so the result is true; a non-null empty modules list also returns true whatever
     * contents holds.
     */
    public boolean isEmpty() {
        if (getSize() == 0)
            return true;

        if (modules != null) {
            int result = 0;
            for (Module module : modules)
                result += module.getSize();

            if (result == 0)
                return true;
        }

        return false;
    }

    public String getBadgeImage() {
        return badgeImage;
    }

    public void setBadgeImage(String badgeImage) {
        this.badgeImage = badgeImage;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorName() {
        // Uses the same whole-string test as getSubtitle ("mov" plus six or more digits) and
        // returns "" on a match; null and empty names pass through unchanged.
        if (!TextUtils.isEmpty(authorName) && authorName.matches("mov\\d{6,}")) {
            return "";
        }

        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    @Nullable
    public String getAuthorImage() {
        return authorImage;
    }

    public void setAuthorImage(String authorImage) {
        this.authorImage = authorImage;
    }

    public SimpleArrayMap<String, Integer> getColorMaps() {
        return colorMaps;
    }

    /**
     * Reads the refType field directly, not getRefType, so a profile whose type would only be
     * inferred from a "PAT..." refValue gives false.
     */
    public boolean isArtistProfile() {
        return !TextUtils.isEmpty(refType) && refType.equals("PAT");
    }

    /**
     * Switches on the derived type, which is never null, so the switch cannot throw on a missing
     * refType. Only PAB, PP, PC and PCO return true; PABC, PCC, PPC, PAT, an empty string and
     * anything else return false.
     */
    public boolean isSupportQuickPlay() {
        switch (getRefType()) {
            case "PAB":
            case "PP":
            case "PC":
            case "PCO":
                return true;

            case "PPC":
            case "PAT":
            default:
                return false;
        }
    }

    /**
     * Arrays.toString joins the tags as "[a, b]", so any tag containing "therapy" as a substring
     * counts, e.g. {"sleep", "musictherapy"} gives true.
     */
    public boolean needTherapy() {
        return tags != null && Arrays.toString(tags).contains("therapy");
    }
}
