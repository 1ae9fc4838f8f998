/*
 * Immutable footer row holding a count and a duration, both fixed at construction; it passes no
 * ref type or value to BaseVM.
 */
package com.ralvolin.moov.core.holder.model;

import com.ralvolin.moov.adapter.model.BaseVM;

public final class ModuleFooterVM extends BaseVM {

    private final int mCount;
    private final int mDuration;

    public ModuleFooterVM(int count, int duration) {
        mCount = count;
        mDuration = duration;
    }

    public int getCount() {
        return mCount;
    }

    public int getDuration() {
        return mDuration;
    }

    @Override
    public int getViewType() {
        return 670;
    }
}
