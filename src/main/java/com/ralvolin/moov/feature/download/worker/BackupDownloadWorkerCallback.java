/*
 * Wraps a BackupDownloadWorker as a Kotlin Function0 so one class can serve two lazy delegate
 * initializers; invoke calls the static worker method chosen by the int given at construction.
 */
package com.ralvolin.moov.feature.download.worker;

import kotlin.jvm.functions.Function0;

public final class BackupDownloadWorkerCallback implements Function0 {
    // selects which worker callback this instance forwards to
    public final int switching_field;
    public final BackupDownloadWorker worker;

    public BackupDownloadWorkerCallback(BackupDownloadWorker backupDownloadWorker, int i) {
        this.switching_field = i;
        this.worker = backupDownloadWorker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 selects downloadDao_delegate$lambda$1; every other value, not just 1, takes the
        // default branch.
        switch (this.switching_field) {
            case 0:
                return BackupDownloadWorker.downloadDao_delegate$lambda$1(this.worker);
            default:
                return BackupDownloadWorker.downloadActionDao_delegate$lambda$2(this.worker);
        }
    }
}
