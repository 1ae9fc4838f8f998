/*
 * Extends Root with one SyncDataByType in Data and a list of RefIds strings.
 */
package com.ralvolin.moov.sync;

import com.ralvolin.moov.core.models.Root;
import com.ralvolin.moov.core.models.SyncDataByType;

import java.util.List;

public class CloudSyncSubmitResult extends Root {
    public SyncDataByType Data;

    public List<String> RefIds;
}
