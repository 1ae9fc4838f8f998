/*
 * Adapter for the children of a landing content group. The constructor copies the group's first
 * module list into mItems, and every holder is created with the group's highlight flag and both
 * callbacks. Binding sets the holder's play indicator from the play queue. For items with a ref
 * value, it keeps that indicator in sync by subscribing to playlist changes.
 */
package com.ralvolin.moov.fragment.landing;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralvolin.moov.core.adapter.BaseAdapter;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.callback.GridCallback;
import com.ralvolin.moov.core.holder.callback.ListCallback;
import com.ralvolin.moov.core.holder.model.BaseVM;

class LandingBlockAdapter extends BaseAdapter<ContentGroupChildItemVM> {

    @NonNull
    private final ListCallback mListCallback;
    @NonNull
    private final GridCallback mGridCallback;
    private boolean mIsHighLight;

    LandingBlockAdapter(Context context,
                        @NonNull ContentGroupVM contentGroupVM,
                        @NonNull ListCallback listCallback,
                        @NonNull GridCallback gridCallback) {
        super(context, false);

        // Loading is off because the items are known up front. mItems is cleared before the copy,
        // so a group without a first module shows nothing.
        setLoading(false);
        mItems.clear();
        if (contentGroupVM.getFirstModule() != null) {
            mItems.addAll(contentGroupVM.getFirstModule().getList());
        }
        mListCallback = listCallback;
        mGridCallback = gridCallback;
        mIsHighLight = contentGroupVM.isHighLight();
    }

    @Override
    public BaseVH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new LandingBlockChildVH(parent, mIsHighLight, mListCallback, mGridCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position, int viewType) {
        BaseVM item = getItem(position);
        holder.bind(position, item);
        holder.updatePlayStatus(PlayQueue().isCurrentPlaylist(item.getRefType(), item.getRefValue()));
        if (!TextUtils.isEmpty(item.getRefValue())) {
            // The subscription goes into the holder's composite, which is itself added to the
            // adapter's, so the adapter can stop every holder's updates. Items with an empty ref
            // value only get the one-off status.
            holder.mCompositeSubscription.add(PlayQueue().playlistChange().subscribe(
                    playQueueInfo -> holder.updatePlayStatus(PlayQueue().isCurrentPlaylist(item.getRefType(), item.getRefValue())),
                    ThrowableExtension::printStackTrace));
            mCompositeSubscription.add(holder.mCompositeSubscription);
        }
    }
}
