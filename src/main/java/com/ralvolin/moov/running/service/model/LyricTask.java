/*
 * Queued cheer backed by a list of run cheers; the list size is its cheer count, and the list
 * grows as more cheers are merged in.
 */
package com.ralvolin.moov.running.service.model;

import com.ralvolin.moov.network.api.running.model.RunCheer;

import java.util.List;

public class LyricTask extends BaseCheerTask<List<RunCheer>> {

    private final List<RunCheer> mRunCheers;

    public LyricTask(List<RunCheer> runCheers) {
        mRunCheers = runCheers;
    }

    @Override
    public int getCheerCount() {
        return mRunCheers.size();
    }

    @Override
    public List<RunCheer> getData() {
        return mRunCheers;
    }

    @Override
    public void updateData(List<RunCheer> data) {
        // Appends in place to the list given to the constructor, so that caller's list grows as
        // well.
        mRunCheers.addAll(data);
    }

    @Override
    public String getType() {
        return TYPE_CHEER;
    }
}
