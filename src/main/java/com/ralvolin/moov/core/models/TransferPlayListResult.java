/*
 * Wraps one CloudSyncSubmitResult in a mutable holder, null until setResult runs.
 */
package com.ralvolin.moov.core.models;

import com.ralvolin.moov.sync.CloudSyncSubmitResult;

public class TransferPlayListResult {

    private CloudSyncSubmitResult result;

    public CloudSyncSubmitResult getResult() {
        return result;
    }

    public void setResult(CloudSyncSubmitResult result) {
        this.result = result;
    }
}
