/*
 * Footer row, view type 621, whose title fills a format string with a count.
 */
package com.ralvolin.moov.core.running.holder.model;

import com.ralvolin.moov.adapter.model.BaseVM;
import com.ralvolin.moov.network.model.FBLinkStats;

public class RunCheerFooterVM extends BaseVM {

    private final FBLinkStats mLinkStats;
    private final int mCheerCount;
    private final String mText;

    public RunCheerFooterVM(String text, FBLinkStats linkStats, int cheerCount) {
        mLinkStats = linkStats;
        mCheerCount = cheerCount;
        mText = text;
    }

    public String getTitle() {
        // A count of 5 with cheerCount 3 gives 5 - 1 + 3 = 7. mText needs one integer placeholder
        // such as %d.
        return String.format(mText, mLinkStats.count - 1 + mCheerCount);
    }

    @Override
    public int getViewType() {
        return 621;
    }
}
