/*
 * Wrapper holding a single CloudSyncSubmitResult, null until setResult is called.
 */
package com.ralvolin.moov.network.old;

public class TransferPlayListResult {
    private CloudSyncSubmitResult result;

    public CloudSyncSubmitResult getResult() {
        return result;
    }

    public void setResult(CloudSyncSubmitResult result) {
        this.result = result;
    }
}
