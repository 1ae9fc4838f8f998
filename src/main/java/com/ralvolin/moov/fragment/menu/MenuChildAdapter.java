/*
 * Feeds a list of Menu.Data to a RecyclerView through the hooks of BaseRecyclerAdapter, using a
 * single row type. Every position reports view type 0, and every holder is a MenuChildItemVH that
 * passes clicks to the callback given at construction. setData swaps in a new list and redraws all
 * rows.
 */
package com.ralvolin.moov.fragment.menu;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.MenuChildItemVH;
import com.ralvolin.moov.fragment.BaseRecyclerAdapter;
import com.ralvolin.moov.network.api.menu.model.Menu;

import java.util.List;

public class MenuChildAdapter extends BaseRecyclerAdapter {
    private List<Menu.Data> mData;
    private final MenuChildItemVH.Callback mCallback;

    public MenuChildAdapter(@NonNull MenuChildItemVH.Callback callback) {
        mCallback = callback;
    }

    public void setData(List<Menu.Data> data) {
        // The caller's list is kept by reference, not copied. Later changes to that list show only
        // after another notify.
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            default:
                return new MenuChildItemVH(parent, mCallback);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position, int viewType) {
        // Each item is handed to the holder's bind as a plain Object, together with its position.
        Object item = mData.get(position);
        holder.bind(position, item);
    }

    @Override
    public int getCount() {
        // Before setData, or after setData(null), mData is null. size() then throws, the exception
        // is caught, and the count is 0, so no rows are bound.
        try {
            return mData.size();
        }
        catch (Exception e) {
        }

        return 0;
    }
}
