package com.ralvolin.moov.core.models;

import java.util.List;

/**
 * Suggestion strings grouped by kind. Any list may be null.
 */
public class Predictive extends Root {
	public List<String> albums;
	public List<String> artists;
	public List<String> general;
	public List<String> playlist;
	public List<String> products;
}
