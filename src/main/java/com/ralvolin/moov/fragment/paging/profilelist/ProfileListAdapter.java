/*
 * Adapter for a profile list that can start with an image header row and a description row,
 * followed by light-theme grid cells for profiles and artists. The image and the description are
 * not list items. They are held in fields set by setImage and setDescription. Those fields are
 * bound in place of the item model for the header and for view type 666.
 */
package com.ralvolin.moov.fragment.paging.profilelist;

import android.content.Context;
import android.view.ViewGroup;

import com.ralvolin.moov.core.adapter.BaseAdapter;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.MDGridArtistVH;
import com.ralvolin.moov.core.holder.MDGridProfileVH;
import com.ralvolin.moov.core.holder.MDTextVH;
import com.ralvolin.moov.core.holder.callback.GridCallback;
import com.ralvolin.moov.core.holder.model.BaseVM;

public class ProfileListAdapter extends BaseAdapter<BaseVM> {

    /**
     * Image string bound into the header row by onBindHeader.
     */
    private String mImage;
    /**
     * Text bound into view type 666 rows instead of their list item.
     */
    private String mDescription;
    private final GridCallback mGridCallback;

    public ProfileListAdapter(Context context, GridCallback gridCallback) {
        super(context);
        setLoading(false);
        mGridCallback = gridCallback;
    }

    @Override
    public BaseVH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        BaseVH holder = null;
        switch (viewType) {
            // 503 and 666 match the header and description entries the extractor inserts at
            // the top of the list.
            case 503: {
                holder = new ProfileListHeaderVH(parent);
                break;
            }
            case 666: {
                holder = new MDTextVH(parent).LightTheme();
                break;
            }
            case 7: {
                holder = new MDGridProfileVH(parent, mGridCallback).LightTheme();
                break;
            }
            case 10: {
                holder = new MDGridArtistVH(parent, mGridCallback).LightTheme();
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position, int viewType) {
        switch (viewType) {
            case 666: {
                // Description rows get the stored text, not the list item; every other type gets
                // getItem(position).
                holder.bind(position, mDescription);
                break;
            }
            default: {
                holder.bind(position, getItem(position));
                break;
            }

        }
    }

    @Override
    protected void onBindHeader(BaseVH holder, int position) {
        super.onBindHeader(holder, position);
        // BaseAdapter's own header binding runs first, then the holder is bound to the stored
        // image string.
        holder.bind(position, mImage);
    }

    public void setImage(String image) {
        mImage = image;
        // Refreshes position 0, where the extractor places the header row whenever an image
        // exists.
        notifyItemChanged(0);
    }

    public void setDescription(String description) {
        mDescription = description;
        // Refreshes position 1, where the description row sits when a header row is above it.
        notifyItemChanged(1);
    }
}
