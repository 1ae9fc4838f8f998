/*
 * Search response split into six result groups. getSize counts the items actually returned, while
 * getTotal sums the totals each group reports.
 */
package com.ralvolin.moov.core.models;

import java.util.List;

public class Search extends Root {
	public Group artists;
	public Group albums;
	public Group products;
	public Group lyrics;
	public Group videos;
	public Group playlist;

	public int getSize() {
		int size = 0;

		if (artists != null) {
			size += artists.getSize();
		}

		if (albums != null) {
			size += albums.getSize();
		}

		if (products != null) {
			size += products.getSize();
		}

		if (lyrics != null) {
			size += lyrics.getSize();
		}

		if (videos != null) {
			size += videos.getSize();
		}

		if (playlist != null) {
			size += playlist.getSize();
		}

		return size;
	}

	/**
	 * For example, an artists group with total 120 and 10 returned profiles adds 120 here but 10
	 * to getSize.
	 */
	public int getTotal() {
		int size = 0;

		if (artists != null) {
			size += artists.total;
		}

		if (albums != null) {
			size += albums.total;
		}

		if (products != null) {
			size += products.total;
		}

		if (lyrics != null) {
			size += lyrics.total;
		}

		if (videos != null) {
			size += videos.total;
		}

		if (playlist != null) {
			size += playlist.total;
		}

		return size;
	}

	public static class Group {
		public int total = 0;
		public List<Profile> profiles;
		public List<Content> contents;
		public boolean isPrimarySearch = true;

		/**
		 * Counts contents plus profiles, treating null lists as 0.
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
}
