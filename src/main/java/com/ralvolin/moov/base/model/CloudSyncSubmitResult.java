/*
 * Submit result that carries the returned RefIds and a SyncDataByType payload.
 */
package com.ralvolin.moov.base.model;

import java.util.List;

public class CloudSyncSubmitResult extends Root {
    public List<String> RefIds;
    public SyncDataByType Data;
}
