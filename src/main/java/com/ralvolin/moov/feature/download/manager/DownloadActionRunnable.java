/*
 * Runs one of three database actions on a download record, chosen by actionType. The database,
 * argument and action are fixed in the constructor, so run() takes no parameters.
 */
package com.ralvolin.moov.feature.download.manager;

import hk.norrezo.database.MoovDataBase;

public final class DownloadActionRunnable implements Runnable {
    public final MoovDataBase database;

    /**
     * Must be a String for action types 0 and 1, because run casts it and would throw
     * ClassCastException otherwise; any other action type passes it on uncast.
     */
    public final Object argument;

    // 0: delete download, 1: mark as not downloaded, otherwise: mark as downloaded
    public final int actionType;

    public DownloadActionRunnable(MoovDataBase database, Object argument, int actionType) {
        this.actionType = actionType;
        this.database = database;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (actionType) {
            case 0:
                DownloadManagerImpl$deleteDownload$2.deleteDownloadRecords(database, (String) argument);
                return;
            case 1:
                DownloadManagerImpl$updateStatusToNotDownload$2.deleteDownloadRecord(database, (String) argument);
                return;
            default:
                DownloadManagerImpl$updateStatusToDownloaded$2.updateDownloadRecord(database, argument);
        }
    }
}
