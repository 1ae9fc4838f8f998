/*
 * One ref type's sync batch: its last sync date plus items to update and items to delete.
 */
package com.ralvolin.moov.base.model;

import java.util.List;

public class SyncDataByType {

    public String refType;
    public String lastSyncDate;
    public List<SyncDataItem> update;
    public List<SyncDataItem> delete;
}
