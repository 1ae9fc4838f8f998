/*
 * Feeds the head strip in ArtistPagerVH with one HeadVH per list item. Each holder is bound with
 * the selected index so it can compare that index with its own position. updateIndex stores the
 * pager's settled page and rebinds every row, and the shared callback lets a tapped head drive the
 * pager.
 */
package com.ralvolin.moov.fragment.therapy;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

class HeadAdapter extends RecyclerView.Adapter<HeadVH> {
    private final List<Object> mList;

    private final HeadVH.Callback mCallback;

    /**
     * Starts at 0 to match the pager's first page.
     */
    private int mIndex = 0;

    HeadAdapter(@NonNull final List<Object> list, @NonNull final HeadVH.Callback callback) {
        mList = list;

        mCallback = callback;
    }

    @Override
    public HeadVH onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new HeadVH(parent, mCallback);
    }

    @Override
    public void onBindViewHolder(final HeadVH holder, final int position) {
        // Passes the selected index alongside the item so the holder can tell whether it is the
        // current one.
        holder.bind(position, mList.get(position), mIndex);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items instead of throwing.
        try {
            return mList.size();
        } catch (Exception e) {
            return 0;
        }
    }

    public void updateIndex(final int index) {
        mIndex = index;
        // A full refresh rebinds every visible holder. That way the previously selected head and
        // the new one both redraw without tracking the old index.
        notifyDataSetChanged();
    }
}
