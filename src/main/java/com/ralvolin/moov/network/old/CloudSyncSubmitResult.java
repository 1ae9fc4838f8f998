/*
 * Root result extended with reference ids and sync data returned by a submit.
 */
package com.ralvolin.moov.network.old;

import com.ralvolin.moov.network.model.Root;

import java.util.List;

public class CloudSyncSubmitResult extends Root {
    public List<String> RefIds;
    public SyncDataByType Data;
}
