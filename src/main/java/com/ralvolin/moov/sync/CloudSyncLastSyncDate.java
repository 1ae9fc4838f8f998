/*
 * Extends Root with two string-keyed maps: Data holding strings and syncVer holding integers.
 */
package com.ralvolin.moov.sync;

import com.ralvolin.moov.core.models.Root;

import java.util.HashMap;

public class CloudSyncLastSyncDate extends Root {
    public HashMap<String, String> Data;
    public HashMap<String, Integer> syncVer;
}
