/*
 * Describes a category of profiles with a title, images and a description. getRefType maps
 * category prefixes of refValue to RefType constants. getContents concatenates the contents of
 * every profile, and isEmpty looks only at the profile count.
 */
package com.ralvolin.moov.core.models;

import java.util.ArrayList;
import java.util.List;

public class ProfileList extends Root {
	public String refValue;
	public String name;
	public String image;
	public String desc;
	public String largeImage;
	public List<Profile> profiles;

	/**
	 * refValue must be non-null or startsWith throws. An unmatched value is returned itself, so
	 * "PAB12" gives "PAB12", not "PAB".
	 */
	public String getRefType() {
		// category types are derived from the refValue prefix
		if (refValue.startsWith("PPC")) return RefType.PLAY_LIST_PROFILE_CATEGORY;
		if (refValue.startsWith("PCC")) return RefType.CHART_PROFILE_CATEGORY;
		if (refValue.startsWith("PABC")) return RefType.ALBUM_PROFILE_CATEGORY;
		return refValue;
	}

	public String getRefValue() {
		return refValue;
	}

	public String getTitle() {
		return name;
	}

	public String getImage() {
		return image;
	}

	public String getLargeImage() {
		return largeImage;
	}

	public String getQualities() {
		return null;
	}

	public String getDesc() {
		return desc;
	}

	public List<Profile> getProfiles() {
		return profiles;
	}

	/**
	 * Returns null when profiles is null, and an empty list when no profile has contents.
	 */
	public List<Content> getContents() {
		if (profiles == null) {
			return null;
		}

		List<Content> contents = new ArrayList<>();

		for (Profile profile : profiles) {
			if (profile.getContents() != null) {
				contents.addAll(profile.getContents());
			}
		}

		return contents;
	}

	/**
	 * Profiles that are present but have no contents still count as non-empty.
	 */
	public boolean isEmpty() {
		return profiles == null || profiles.size() == 0;
	}
}
