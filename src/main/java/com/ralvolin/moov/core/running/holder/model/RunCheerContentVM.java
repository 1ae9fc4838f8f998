/*
 * Immutable row, view type 620, that pairs one ContentVM with the list of cheers shown for it. It
 * is built through Builder, and newBuilder(copy) carries over both references.
 */
package com.ralvolin.moov.core.running.holder.model;

import com.ralvolin.moov.adapter.model.BaseVM;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.utils.FacebookHelper;
import com.ralvolin.moov.network.api.running.model.RunCheer;

import java.util.ArrayList;
import java.util.List;

public class RunCheerContentVM extends BaseVM {

    private final ContentVM mContentVM;
    private final List<RunCheer> mRunCheers;

    private RunCheerContentVM(Builder builder) {
        mContentVM = builder.mContentVM;
        mRunCheers = builder.mRunCheers;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(RunCheerContentVM copy) {
        Builder builder = new Builder();
        builder.mContentVM = copy.mContentVM;
        // The list itself is shared, so changes made to it through one instance show in the other.
        builder.mRunCheers = copy.mRunCheers;
        return builder;
    }

    public ContentVM getContentVM() {
        return mContentVM;
    }

    public List<RunCheer> getRunCheers() {
        return mRunCheers;
    }

    /**
     * Makes one picture entry per cheer, in list order. runCheers must have been set on the
     * builder, because the field is otherwise null and the loop would throw.
     */
    public List<String> getRunCheersImages() {
        List<String> images = new ArrayList<>();
        for (RunCheer cheer : mRunCheers) {
            images.add(FacebookHelper.getProfilePic(cheer.getFacebookId()));
        }
        return images;
    }

    @Override
    public int getViewType() {
        return 620;
    }
    public static final class Builder {
        private ContentVM mContentVM;
        private List<RunCheer> mRunCheers;

        private Builder() {
        }

        public Builder contentVM(ContentVM val) {
            mContentVM = val;
            return this;
        }

        public Builder runCheers(List<RunCheer> val) {
            mRunCheers = val;
            return this;
        }

        public RunCheerContentVM build() {
            return new RunCheerContentVM(this);
        }
    }
}
