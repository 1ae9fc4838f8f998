/*
 * Adapter for the grid page: it creates a light-themed profile or artist grid holder depending on
 * the view type, and hands each holder the GridCallback it was given. Binding is left entirely to
 * the holder's bind method.
 */
package com.ralvolin.moov.fragment.paging.menu;

import android.content.Context;
import android.view.ViewGroup;

import com.ralvolin.moov.core.adapter.BaseAdapter;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.MDGridArtistVH;
import com.ralvolin.moov.core.holder.MDGridProfileVH;
import com.ralvolin.moov.core.holder.callback.GridCallback;
import com.ralvolin.moov.core.holder.model.BaseVM;

public class PagerMenuGridAdapter extends BaseAdapter<BaseVM> {

    private final GridCallback mGridCallback;

    public PagerMenuGridAdapter(Context context, GridCallback gridCallback) {
        super(context);
        setLoading(false);
        mGridCallback = gridCallback;
    }

    @Override
    public BaseVH onCreateViewHolder(Context context, ViewGroup parent, int type) {
        BaseVH holder = null;
        // Only view types 7 and 10 get a holder; for any other type this returns null.
        switch (type) {
            case 7:
                holder = new MDGridProfileVH(parent, mGridCallback).LightTheme();
                break;
            case 10:
                holder = new MDGridArtistVH(parent, mGridCallback).LightTheme();
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position, int viewType) {
        // Binding passes the raw item at position to the holder, which must accept that item's
        // type.
        holder.bind(position, getItem(position));
    }

}
