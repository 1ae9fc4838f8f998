/*
 * Queued cheer for a rise in share-link count, which tracks the latest stats and how many new
 * shares are still unplayed.
 */
package com.ralvolin.moov.running.service.model;

import androidx.annotation.NonNull;

import com.ralvolin.moov.network.model.FBLinkStats;

public class FBLinkStatsTask extends BaseCheerTask<FBLinkStats> {

    private FBLinkStats mFBLinkStats;
    // new cheer count
    private int mNewCheerCount;

    public FBLinkStatsTask(@NonNull FBLinkStats FBLinkStats, int newCheerCount) {
        mFBLinkStats = FBLinkStats;
        mNewCheerCount = newCheerCount;
    }

    @Override
    public int getCheerCount() {
        return mNewCheerCount;
    }

    @Override
    public FBLinkStats getData() {
        return mFBLinkStats;
    }

    /**
     * Only a higher count is taken, and the rise is added to the pending count. For example,
     * stored 4 with 3 pending plus new 6 gives 5 pending; an equal or lower count leaves the task
     * unchanged.
     */
    @Override
    public void updateData(FBLinkStats data) {
        int diff = data.count - mFBLinkStats.count;
        if(diff > 0) {
            mNewCheerCount += diff;
            mFBLinkStats = data;
        }
    }

    @Override
    public String getType() {
        return TYPE_FB_LINK_COUNT;
    }
}
