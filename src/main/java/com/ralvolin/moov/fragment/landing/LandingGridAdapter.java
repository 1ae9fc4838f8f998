/*
 * Grid adapter over a landing content group's first module. The constructor copies that module's
 * items and keeps the callbacks and highlight flag, which every LandingGridChildVH receives. Each
 * bind fills the holder and sets its play indicator from the play queue. For items with a ref
 * value, it also subscribes to playlist changes to refresh the indicator.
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

class LandingGridAdapter extends BaseAdapter<ContentGroupChildItemVM> {

    private final ListCallback mListCallback;
    private final GridCallback mGridCallback;
    private final boolean isHighlight;

    LandingGridAdapter(Context context,
                       @NonNull ContentGroupVM contentGroupVM,
                       @NonNull ListCallback listCallback,
                       @NonNull GridCallback gridCallback) {
        super(context, false);

        // Loading is turned off because the items are already present. Without a first module, the
        // list stays empty after the clear.
        setLoading(false);
        mItems.clear();
        if (contentGroupVM.getFirstModule() != null) {
            mItems.addAll(contentGroupVM.getFirstModule().getList());
        }
        mListCallback = listCallback;
        mGridCallback = gridCallback;
        isHighlight = contentGroupVM.isHighLight();
    }

    @Override
    public BaseVH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new LandingGridChildVH(parent, mListCallback, mGridCallback, isHighlight);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position, int viewType) {
        BaseVM item = getItem(position);
        holder.bind(position, item);
        holder.updatePlayStatus(PlayQueue().isCurrentPlaylist(item.getRefType(), item.getRefValue()));
        if (!TextUtils.isEmpty(item.getRefValue())) {
            // Adding the holder's composite to the adapter's lets the adapter tear down every
            // holder's playlist listener at once. Empty ref values skip this and only get the
            // initial status.
            holder.mCompositeSubscription.add(PlayQueue().playlistChange().subscribe(
                    playQueueInfo -> holder.updatePlayStatus(PlayQueue().isCurrentPlaylist(item.getRefType(), item.getRefValue())),
                    ThrowableExtension::printStackTrace));
            mCompositeSubscription.add(holder.mCompositeSubscription);
        }
    }
}
