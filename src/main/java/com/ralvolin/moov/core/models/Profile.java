/*
 * Describes a server-supplied profile with display text, images, tags, flags and either a module
 * list or a direct contents list, and is Parcelable so it can pass between Android components. The
 * getters derive display values. A missing ref type is inferred from the refValue prefix. image
 * falls back to thumbnail and largeImage to image. Subtitle and author name values of the form mov
 * plus six or more digits are hidden. getContents flattens module contents when modules are set,
 * and the id lists and quick-play check build on getContents and getRefType.
 */
package com.ralvolin.moov.core.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.util.SimpleArrayMap;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;

public final class Profile extends Root implements Parcelable {
	private String refType;
	private String refValue;
	private String title;
	private String subtitle;
	private String text;
	private String thumbnail;
	private String image;
	private String largeImage;
	private String qualities;
	private List<Module> modules;
	private List<Person> artists;
	private List<Content> contents;
	private String[] tags;
	private String[] shareHashTags;
	private String shareUrl;
	private String type;
	private String badgeImage;
	private String badgeName;
	private String authorId;
	private String authorName;
	private String authorImage;
	private boolean exclusive;
	private boolean showShare = false;
	private boolean showLike = false;
	/**
	 * Starts empty and is never reassigned here, so getColorMaps does not return null. The parcel
	 * constructor fills it in place.
	 */
	private SimpleArrayMap<String, Integer> colorMaps = new SimpleArrayMap<>();

	public Profile() {

	}

	/**
	 * Fields must be read in exactly the order writeToParcel writes them. showShare and showLike
	 * sit after largeImage, and exclusive sits after tags. A new field has to go at the same
	 * position in both methods.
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
		// writeTypedList on a null list is read back as null by createTypedArrayList, so null
		// lists stay null after a parcel round trip.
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

		// The map is stored as a count followed by that many key/int pairs. For example, a count
		// of 2 means two readString/readInt pairs follow.
		int colorMapsSize = in.readInt();
		for (int i = 0; i < colorMapsSize; i++) {
			String key = in.readString();
			int value = in.readInt();
			colorMaps.put(key, value);
		}
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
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

		int size = colorMaps.size();
		dest.writeInt(size);
		for (int i = 0; i < size; i++) {
			String key = colorMaps.keyAt(i);
			dest.writeString(key);
			dest.writeInt(colorMaps.get(key));
		}
	}

	@Override public int describeContents() {
		return 0;
	}

	public static final Creator<Profile> CREATOR = new Creator<Profile>() {
		@Override public Profile createFromParcel(Parcel in) {
			return new Profile(in);
		}

		@Override public Profile[] newArray(int size) {
			return new Profile[size];
		}
	};

	@NonNull public String getRefType() {
		// without a refType, derive it from the refValue prefix
		if (TextUtils.isEmpty(refType)) {
			if (refValue == null)
				return RefType.ALBUM_PROFILE;

			// Longer codes are tested before their prefixes: PCC before PC, PABC before PAB, PPC
			// before PP. Otherwise "PCC12" would resolve to CHART_PROFILE. A null refValue gives
			// ALBUM_PROFILE, and an unmatched one falls through to the stored refType ("" if null).
			if (refValue.startsWith(RefType.ARTIST_PROFILE))
				return RefType.ARTIST_PROFILE;
			if (refValue.startsWith(RefType.CHART_PROFILE_CATEGORY))
				return RefType.CHART_PROFILE_CATEGORY;
			// "PCO" also starts with "PC", so this test must also stay above the CHART_PROFILE
			// test. Otherwise "PCO9" would resolve to "PC".
			if (refValue.startsWith(RefType.CONCERT_ALBUM_PROFILE))
				return RefType.CONCERT_ALBUM_PROFILE;
			if (refValue.startsWith(RefType.CHART_PROFILE))
				return RefType.CHART_PROFILE;
			if (refValue.startsWith(RefType.ALBUM_PROFILE_CATEGORY))
				return RefType.ALBUM_PROFILE_CATEGORY;
			if (refValue.startsWith(RefType.ALBUM_PROFILE))
				return RefType.ALBUM_PROFILE;
			if (refValue.startsWith(RefType.PLAY_LIST_PROFILE_CATEGORY))
				return RefType.PLAY_LIST_PROFILE_CATEGORY;
			if (refValue.startsWith(RefType.PLAY_LIST_PROFILE))
				return RefType.PLAY_LIST_PROFILE;
		}

		// A non-empty stored refType is returned as is, with no prefix check. A refValue such as
		// "PG5" that matches none of the tested prefixes falls through to here.
		return refType == null ? "" : refType;
	}

	public String getRefValue() {
		return refValue;
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		// An empty subtitle becomes "MOOV". matches requires the whole string to fit the pattern,
		// so "mov123456" gives "", while "mov12345" (five digits) and "MOV123456" are returned
		// unchanged.
		return TextUtils.isEmpty(subtitle) ? "MOOV" : subtitle.matches("mov\\d{6,}") ? "" : subtitle;
	}

	public String getImage() {
		// Falls back to thumbnail, which may itself be null.
		return TextUtils.isEmpty(image) ? thumbnail : image;
	}

	public String getQualities() {
		return qualities;
	}

	public boolean isLossless() {
		// True when "LL" appears anywhere in qualities.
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

	public String getLargeImage() {
		// Chains largeImage to image to thumbnail through getImage.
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

	public void setRefType(String val) {
		this.refType = val;
	}

	public void setRefValue(String val) {
		this.refValue = val;
	}

	public void setTitle(String val) {
		this.title = val;
	}

	public void setSubtitle(String val) {
		this.subtitle = val;
	}

	public void setText(String val) {
		this.text = val;
	}

	public void setThumbnail(String val) {
		this.thumbnail = val;
	}

	public void setImage(String val) {
		this.image = val;
	}

	public void setLargeImage(String val) {
		this.largeImage = val;
	}

	public void setShowShare(boolean val) {
		this.showShare = val;
	}

	public void setShowLike(boolean val) {
		this.showLike = val;
	}

	public void setQualities(String val) {
		this.qualities = val;
	}

	public void setModules(List<Module> val) {
		this.modules = val;
	}

	public void setArtists(List<Person> val) {
		this.artists = val;
	}

	public void setContents(List<Content> val) {
		this.contents = val;
	}

	public void setTags(String[] val) {
		this.tags = val;
	}

	public void setExclusive(boolean val) {
		this.exclusive = val;
	}

	public void setType(String val) {
		this.type = val;
	}

	public void setShareHashTags(String[] val) {
		this.shareHashTags = val;
	}

	public void setShareUrl(String val) {
		this.shareUrl = val;
	}

	/**
	 * When modules is non-null, the direct contents field is ignored, even if modules is an empty
	 * list, which gives an empty result. A new list is built on each call, so changing it doesn't
	 * change the profile. When modules is null, the contents field itself is returned.
	 */
	public List<Content> getContents() {
		if (modules != null) {
			List<Content> tmp = new ArrayList<>();

			for (Module x : modules) {
				if (x.getContents() != null) {
					tmp.addAll(x.getContents());
				}
			}

			return tmp;
		}

		return contents;
	}

	public List<String> getContentIds() {
		List<Content> cs = getContents();
		// Maps each content from getContents to its refValue, or returns null when getContents is
		// null. toBlocking is fine here because the source is an in-memory list.
		return cs == null ? null : Observable.from(cs).flatMap(x -> Observable.just(x.getRefValue())).toList().toBlocking().first();
	}

	public List<String> getAudioContentIds() {
		List<Content> cs = getContents();
		// Same as getContentIds, but only contents whose isAudio is true are kept.
		return cs == null ? null : Observable.from(cs).filter(x -> x.isAudio()).flatMap(x -> Observable.just(x.getRefValue())).toList().toBlocking().first();
	}

	/**
	 * Counts the modules plus the direct contents, not the items inside the modules. For example,
	 * 2 modules and 3 direct contents give 5.
	 */
	public int getSize() {
		int size = 0;

		if (modules != null && modules.size() > 0) {
			size += modules.size();
		}

		if (contents != null && contents.size() > 0) {
			size += contents.size();
		}

		return size;
	}

	/**
	 * Also true when modules is non-null and the module sizes add up to 0, regardless of the
	 * direct contents. For example, an empty modules list with 4 direct contents gives getSize 4
	 * but isEmpty true.
	 */
	public boolean isEmpty() {
		if (getSize() == 0) {
			return true;
		}

		if (modules != null) {
			int total = 0;

			for (Module c : modules) {
				total += c.getSize();
			}

			if (total == 0) {
				return true;
			}
		}

		return false;
	}

	public String getBadgeImage() {
		return badgeImage;
	}

	public void setBadgeImage(String val) {
		this.badgeImage = val;
	}

	public String getBadgeName() {
		return badgeName;
	}

	public void setBadgeName(String val) {
		this.badgeName = val;
	}

	public String getAuthorId() {
		return authorId;
	}

	public void setAuthorId(String val) {
		this.authorId = val;
	}

	public String getAuthorName() {
		return !TextUtils.isEmpty(authorName) && authorName.matches("mov\\d{6,}") ? "" : authorName;
	}

	public void setAuthorName(String val) {
		this.authorName = val;
	}

	public String getAuthorImage() {
		return authorImage;
	}

	public void setAuthorImage(String val) {
		this.authorImage = val;
	}

	public SimpleArrayMap<String, Integer> getColorMaps() {
		return colorMaps;
	}

	public boolean isArtistProfile() {
		// Reads the stored refType field, not getRefType, so a profile with an empty refType and a
		// refValue starting with "PAT" returns false.
		return !TextUtils.isEmpty(refType) && refType.equals(RefType.ARTIST_PROFILE);
	}

	public boolean isSupportQuickPlay() {
		// getRefType never returns null, so the switch can't throw. Types not listed, such as "PG"
		// or "", reach the final false.
		switch (getRefType()) {
			case RefType.ALBUM_PROFILE:
			case RefType.PLAY_LIST_PROFILE:
			case RefType.CHART_PROFILE:
			case RefType.CONCERT_ALBUM_PROFILE:
				return true;
			case RefType.ALBUM_PROFILE_CATEGORY:
			case RefType.CHART_PROFILE_CATEGORY:
			case RefType.ARTIST_PROFILE:
				return false;
		}

		return false;
	}

	public boolean needTherapy() {
		// Arrays.toString joins the tags as "[a, b]", so a substring match inside any tag counts.
		// For example, "musictherapy" matches.
		return tags != null && Arrays.toString(tags).contains("therapy");
	}
}
