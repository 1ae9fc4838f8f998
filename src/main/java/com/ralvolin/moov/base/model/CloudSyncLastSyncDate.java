/*
 * Sync result payload holding string map Data and integer map syncVer.
 */
package com.ralvolin.moov.base.model;

import java.util.HashMap;

public class CloudSyncLastSyncDate extends Root {
    public HashMap<String, String> Data;
    public HashMap<String, Integer> syncVer;
}
