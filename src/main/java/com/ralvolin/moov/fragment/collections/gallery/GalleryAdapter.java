/*
 * Feeds the gallery picker's list. There is one camera entry at position 0, one gallery entry at
 * position 1, and then one cell per bundled asset image. Every cell is a `GalleryVH`; the holder
 * itself decides what to show from its position.
 */
package com.ralvolin.moov.fragment.collections.gallery;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.fragment.BaseRecyclerAdapter;

public class GalleryAdapter extends BaseRecyclerAdapter {
    private GalleryVH.Callback mCallback;

    public GalleryAdapter(GalleryVH.Callback callback) {
        super(false);
        mCallback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Each view type gets the same holder class, and all of them share the single callback
        // passed to the adapter.
        return new GalleryVH(parent, mCallback);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position, int viewType) {
        // The view type is handed on as the bind object, but `GalleryVH.bind` switches on the
        // position.
        holder.bind(position, viewType);
    }

    @Override
    public int getCount() {
        // The two fixed entries are added to the asset count. With 14 assets, that gives 16 cells
        // at positions 0 to 15.
        return GalleryVH.ASSET_PLAYLIST_IMAGES.length + 2;
    }

    @Override
    public int getViewType(int position) {
        switch (position) {
            case 0:
                return GalleryVH.TYPE_CAMERA;

            case 1:
                return GalleryVH.TYPE_GALLERY;

            default:
                return GalleryVH.TYPE_ASSET;
        }
    }
}
