/*
 * Adapter for the list page that shows Profile items, making a MenuChildItemVH for each row and
 * giving it the callback passed in.
 */
package com.ralvolin.moov.fragment.paging.menu;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.ralvolin.moov.base.model.Profile;
import com.ralvolin.moov.core.adapter.BaseAdapter;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.MenuChildItemVH;

class PagerMenuListAdapter extends BaseAdapter<Profile> {

    private final MenuChildItemVH.Callback mCallback;

    PagerMenuListAdapter(Context context, @NonNull MenuChildItemVH.Callback callback) {
        super(context);
        setLoading(false);
        mCallback = callback;
    }

    @Override
    public BaseVH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int type) {
        // The view type is ignored, so every row uses the same holder.
        return new MenuChildItemVH(parent, mCallback);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position, int viewType) {
        holder.bind(position, getItem(position));
    }

}
