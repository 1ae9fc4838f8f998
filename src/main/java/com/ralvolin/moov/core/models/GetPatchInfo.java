/*
 * Extends Root with two public string sets and a server date string.
 */
package com.ralvolin.moov.core.models;

import java.util.HashSet;

public class GetPatchInfo extends Root {
    public HashSet<String> mOffairContents;
    public HashSet<String> mReEncodeContents;
    public String mServerDate;
}
