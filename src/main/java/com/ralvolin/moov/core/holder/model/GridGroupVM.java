/*
 * Holds one row of a grid: the constructor copies up to itemsPerRow view models from a list,
 * beginning at start, into a new list. The view type is supplied by the caller, and
 * getViewModels(position) returns null past the end of the row.
 */
package com.ralvolin.moov.core.holder.model;

import com.ralvolin.moov.adapter.model.BaseVM;

import java.util.ArrayList;
import java.util.List;

public final class GridGroupVM extends BaseVM {

    private int mViewType;
    private List<BaseVM> mViewModels;

    public GridGroupVM(int viewType, List<BaseVM> viewModels, int start, int itemsPerRow) {
        mViewType = viewType;

        mViewModels = new ArrayList<>();
        // The loop stops at whichever comes first, the list end or itemsPerRow items; with 7
        // items, start 6 and 3 per row, only item 6 is copied. A start at or past the end gives an
        // empty row.
        for (int i = start, size = viewModels.size(); i < size && i - start < itemsPerRow; i++) {
            mViewModels.add(viewModels.get(i));
        }
    }

    @Override
    public int getViewType() {
        return mViewType;
    }

    public List<BaseVM> getViewModels() {
        return mViewModels;
    }

    public BaseVM getViewModels(int position) {
        return position < mViewModels.size() ? mViewModels.get(position) : null;
    }
}
