/*
 * Extends Root with Data, a list of SyncDataByType entries.
 */
package com.ralvolin.moov.sync;

import com.ralvolin.moov.core.models.Root;
import com.ralvolin.moov.core.models.SyncDataByType;

import java.util.List;

public class CloudSyncSyncData extends Root {
    public List<SyncDataByType> Data;
}
