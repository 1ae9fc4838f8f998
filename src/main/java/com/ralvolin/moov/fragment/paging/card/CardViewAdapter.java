/*
 * Adapter for card grids that only knows view type 15: it builds a CardVH for that type with the
 * shared GridCallback, binds the card, and keeps the quick-play icon in step with the play queue.
 * Loading is switched off at construction.
 */
package com.ralvolin.moov.fragment.paging.card;

import android.content.Context;
import android.view.ViewGroup;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralvolin.moov.core.adapter.BaseAdapter;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.callback.GridCallback;
import com.ralvolin.moov.core.holder.model.BaseVM;
import com.ralvolin.moov.core.holder.model.CardVM;

@SuppressWarnings({"unused", "WeakerAccess"})
class CardViewAdapter extends BaseAdapter<CardVM> {

    private final GridCallback mCallback;

    CardViewAdapter(Context context, GridCallback callback) {
        super(context);
        setLoading(false);
        mCallback = callback;
    }

    @Override
    public BaseVH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        switch (viewType) {
            case 15:
                return new CardVH(parent, mCallback);
        }
        // Any other view type gets no holder.
        return null;
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position, int viewType) {
        switch (viewType) {
            case 15:
                final BaseVM item = getItem(position);
                holder.bind(position, item);
                holder.updatePlayStatus(PlayQueue().isCurrentPlaylist(item.getRefType(), item.getRefValue()));
                // Each playlist change rechecks whether this card's reference is the current
                // playlist. The holder's subscriptions are also added to the adapter's own
                // composite, so unsubscribing the adapter's composite ends them too.
                holder.mCompositeSubscription.add(PlayQueue().playlistChange().subscribe(ignored -> {
                    holder.updatePlayStatus(PlayQueue().isCurrentPlaylist(item.getRefType(), item.getRefValue()));
                }, ThrowableExtension::printStackTrace));
                mCompositeSubscription.add(holder.mCompositeSubscription);
                break;
        }
    }
}
