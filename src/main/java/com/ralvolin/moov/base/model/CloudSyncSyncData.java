/*
 * Sync response whose Data is a list of SyncDataByType entries.
 */
package com.ralvolin.moov.base.model;

import java.util.List;

public class CloudSyncSyncData extends Root {
    public List<SyncDataByType> Data;
}
