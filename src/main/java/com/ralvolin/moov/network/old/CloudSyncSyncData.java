/*
 * A Root response that holds a list of per-type sync data entries.
 */
package com.ralvolin.moov.network.old;

import com.ralvolin.moov.network.model.Root;

import java.util.List;

public class CloudSyncSyncData extends Root {

    public List<SyncDataByType> Data;
}
