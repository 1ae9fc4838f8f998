/*
 * Adapter for the player's queue of ContentVM rows that marks which row is playing. mIndex holds
 * the playing position. updateIndex moves it and redraws only the old and new rows. Binding a
 * video row then tells the holder whether its position equals mIndex.
 */
package com.ralvolin.moov.fragment.player.video;

import android.content.Context;
import android.view.ViewGroup;

import com.ralvolin.moov.core.adapter.BaseAdapter;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.MDListVideoVH;
import com.ralvolin.moov.core.holder.callback.ListCallback;
import com.ralvolin.moov.core.holder.model.ContentVM;

public class VideoPlayerAdapter extends BaseAdapter<ContentVM> {

    private final ListCallback mCallback;
    /**
     * Starts at 0, so the first row shows as playing until updateIndex is called.
     */
    private int mIndex = 0;

    public VideoPlayerAdapter(Context context, ListCallback callback) {
        super(context, false);
        setLoading(false);
        mCallback = callback;
    }

    @Override
    public BaseVH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MDListVideoVH(parent, mCallback);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position, int viewType) {
        holder.bind(position, getItem(position));
    }

    @Override
    protected void onBindListItemVideoViewHolder(BaseVH holder, int position) {
        super.onBindListItemVideoViewHolder(holder, position);
        holder.updatePlayStatus(mIndex == position);
    }

    /**
     * Both rows are refreshed. For example, moving from 2 to 5 redraws row 2 as not playing and
     * row 5 as playing. If the index is unchanged, the same row is simply notified twice.
     */
    public void updateIndex(int index) {
        int oldIndex = mIndex;
        mIndex = index;
        notifyItemChanged(oldIndex);
        notifyItemChanged(mIndex);
    }

}
