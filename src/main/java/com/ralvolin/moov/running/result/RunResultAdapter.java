/*
 * Adapter for the run-result list that shows a change in list size as a block inserted or removed,
 * instead of a full refresh.
 */
package com.ralvolin.moov.running.result;

import android.support.annotation.NonNull;

import com.ralvolin.moov.core.holder.model.BaseVM;
import com.ralvolin.moov.fragment.MultiTypeAdapter;
import com.ralvolin.moov.fragment.MultiTypeCallback;

import java.util.List;

public class RunResultAdapter extends MultiTypeAdapter {

    public RunResultAdapter(boolean isLastItemMore, @NonNull MultiTypeCallback callback) {
        super(isLastItemMore, callback);
    }

    @Override
    public void setData(List<BaseVM> data) {
        // When both lists exist and their sizes differ, it reports five items at positions 3 to 7
        // as inserted if the list grew, or removed if it shrank. For example, going from 5 to 10
        // items reports an insertion. Any other case redraws everything.
        if (mData != null && data != null && data.size() != mData.size()) {
            boolean dataListExpand = data.size() > mData.size();
            mData = data;
            if (dataListExpand) {
                notifyItemRangeInserted(3, 5);
            } else {
                notifyItemRangeRemoved(3, 5);
            }
        } else {
            mData = data;
            notifyDataSetChanged();
        }
    }
}
