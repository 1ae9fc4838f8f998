/*
 * View model with no data besides a caller-chosen view type, fixed at construction.
 */
package com.ralvolin.moov.core.holder.model;

public final class ErrorVM extends BaseVM {

    private final int mViewType;

    public ErrorVM(int viewType) {
        mViewType = viewType;
    }

    @Override
    public int getViewType() {
        return mViewType;
    }
}
