/*
 * Maps numeric view types to view holders for a list of BaseVM models, and binds each holder to
 * the item at its position. The two callbacks given at construction are handed on to the holders.
 * Audio and video holders, in list or grid form, receive the ListCallback. Artist and profile
 * holders receive the GridCallback.
 */
package com.ralvolin.moov.fragment.paging.moduledetail;

import android.content.Context;
import android.view.ViewGroup;

import com.ralvolin.moov.core.adapter.BaseAdapter;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.MDGridArtistVH;
import com.ralvolin.moov.core.holder.MDGridAudioVH;
import com.ralvolin.moov.core.holder.MDGridProfileVH;
import com.ralvolin.moov.core.holder.MDGridVideoVH;
import com.ralvolin.moov.core.holder.MDListArtistVH;
import com.ralvolin.moov.core.holder.MDListAudioVH;
import com.ralvolin.moov.core.holder.MDListProfileVH;
import com.ralvolin.moov.core.holder.MDListVideoVH;
import com.ralvolin.moov.core.holder.callback.GridCallback;
import com.ralvolin.moov.core.holder.callback.ListCallback;
import com.ralvolin.moov.core.holder.model.BaseVM;

public class ModuleDetailAdapter extends BaseAdapter<BaseVM> {

    private final ListCallback mListCallback;
    private final GridCallback mGridCallback;

    public ModuleDetailAdapter(Context context, ListCallback listCallback, GridCallback gridCallback) {
        super(context);
        // Loading is switched off in BaseAdapter as soon as the adapter is built.
        setLoading(false);
        mListCallback = listCallback;
        mGridCallback = gridCallback;
    }

    @Override
    public BaseVH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        BaseVH holder = null;
        // Any view type without a case here, for example 3 or 4, leaves holder as null, and that
        // null is returned.
        switch (viewType) {
            case 1: {
                holder = new MDListAudioVH(parent, mListCallback);
                break;
            }
            case 2: {
                holder = new MDListVideoVH(parent, mListCallback);
                break;
            }
            // The callback follows what a row shows, not its layout: list-style artist and profile
            // rows (5 and 6) still receive the grid callback, and grid audio and video rows (8 and
            // 9) receive the list callback.
            case 5: {
                holder = new MDListArtistVH(parent, mGridCallback);
                break;
            }
            case 6: {
                holder = new MDListProfileVH(parent, mGridCallback);
                break;
            }
            case 7: {
                holder = new MDGridProfileVH(parent, mGridCallback);
                break;
            }
            case 8: {
                holder = new MDGridAudioVH(parent, mListCallback);
                break;
            }
            case 9: {
                holder = new MDGridVideoVH(parent, mListCallback);
                break;
            }
            case 10: {
                holder = new MDGridArtistVH(parent, mGridCallback);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position, int viewType) {
        // Every view type binds the same way: the holder gets its position and the model that
        // getItem returns for that position, and viewType is not used.
        holder.bind(position, getItem(position));
    }
}
