/*
 * Kotlin one-argument callback that writes a download worker's state into the KeyValueBuilder it
 * receives. The stored case number chooses which of two logging helpers runs.
 */
package com.ralvolin.moov.job.download;

import com.google.firebase.crashlytics.KeyValueBuilder;

import kotlin.jvm.functions.Function1;

// Crashlytics custom keys
public final class DownloadWorkerCallback implements Function1 {
    public final int caseId;
    public final DownloadWorker worker;

    public DownloadWorkerCallback(DownloadWorker downloadWorker, int caseId) {
        this.caseId = caseId;
        this.worker = downloadWorker;
    }

    @Override
    public final Object invoke(Object builder) {
        // Only 0 selects logLastDownloadState. Any other value, for example 1 or -1, runs
        // logLastDownload.
        switch (this.caseId) {
            case 0:
                DownloadWorkerDoWork.Companion.logLastDownloadState(this.worker, (KeyValueBuilder) builder);
                return kotlin.Unit.INSTANCE;
            default:
                DownloadWorkerDoWork.Companion.logLastDownload(this.worker, (KeyValueBuilder) builder);
                return kotlin.Unit.INSTANCE;
        }
    }
}
