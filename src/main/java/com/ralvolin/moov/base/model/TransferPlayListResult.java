/*
 * Wrapper carrying one CloudSyncSubmitResult through a plain getter and setter; it stays null
 * until set.
 */
package com.ralvolin.moov.base.model;

public class TransferPlayListResult {

    private CloudSyncSubmitResult result;

    public CloudSyncSubmitResult getResult() {
        return result;
    }

    public void setResult(CloudSyncSubmitResult result) {
        this.result = result;
    }

}
