/*
 * Public-field container for one sync batch: updated and deleted items plus metadata.
 */
package com.ralvolin.moov.network.old;

import java.util.List;

public class SyncDataByType {

    public String lastSyncDate;
    public List<SyncDataItem> update;
    public List<SyncDataItem> delete;
    public String refType;
}
