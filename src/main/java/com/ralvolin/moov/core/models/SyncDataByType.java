/*
 * Sync data for one refType: the last sync date, plus lists of SyncDataItem entries to update and
 * to delete.
 */
package com.ralvolin.moov.core.models;

import java.util.List;

public class SyncDataByType {
    public String refType;
    public String lastSyncDate;
    public List<SyncDataItem> update;
    public List<SyncDataItem> delete;
}
