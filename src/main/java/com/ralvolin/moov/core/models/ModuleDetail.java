package com.ralvolin.moov.core.models;

/**
 * Wraps a single Module. Every getter returns null while data is unset, and three always return
 * null.
 */
public class ModuleDetail extends Root {
	public Module data;

	public String getRefType() {
		return data == null ? null : data.refType;
	}

	public String getRefValue() {
		return null;
	}

	public String getTitle() {
		return data == null ? null : data.name;
	}

	public String getImage() {
		return null;
	}

	public String getQualities() {
		return null;
	}

	public String getDisplayType() {
		return data == null ? null : data.displayType;
	}

	/**
	 * Expects data to be set. Empty means neither contents nor profiles were given.
	 */
	public boolean isEmpty() {
		return data.getContents() == null && data.getProfiles() == null;
	}
}
