/*
 * A Root response that carries a string map and a sync-version map, filled by
 * LastSyncDateDeserializer.
 */
package com.ralvolin.moov.network.old;

import com.ralvolin.moov.network.model.Root;

import java.util.HashMap;

public class CloudSyncLastSyncDate extends Root {

    public HashMap<String, String> Data;

    public HashMap<String, Integer> syncVer;
}
