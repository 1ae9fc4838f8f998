/*
 * Adapter for the search screen before a query result, showing region artists followed by history.
 * setRegionArtist and setHistory each store their list only if it differs by equals from the
 * stored one. update then rebuilds the whole item list from both lists, so the region block stays
 * on top whichever setter ran last.
 */
package com.ralvolin.moov.fragment.search;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.adapter.BaseAdapter;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.SimpleVH;
import com.ralvolin.moov.core.holder.model.BaseVM;
import com.ralvolin.moov.fragment.search.holder.SearchClearHistoryVH;
import com.ralvolin.moov.fragment.search.holder.SearchHistoryVH;
import com.ralvolin.moov.fragment.search.holder.SearchHitArtistGroupVH;
import com.ralvolin.moov.fragment.search.holder.SearchSectionVH;

import java.util.List;

public class SearchHistoryAdapter extends BaseAdapter<BaseVM> {

    private final SearchHistoryCallback mCallback;

    private List<BaseVM> mRegionArtist;
    private List<BaseVM> mHistory;

    public SearchHistoryAdapter(@NonNull Context context, SearchHistoryCallback callback) {
        super(context, true);
        this.mCallback = callback;
    }

    @Override
    public BaseVH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Only these five view types are handled; any other type returns null with no log.
        switch (viewType) {
            case 300:
                return new SearchHistoryVH(parent, mCallback);

            case 301:
                return new SearchClearHistoryVH(parent, mCallback);

            case 302:
                return new SearchHitArtistGroupVH(parent, mCallback);

            case 304:
                return new SimpleVH(R.layout.view_holder_search_empty, parent);

            case 307:
                return new SearchSectionVH(parent, R.layout.view_holder_search_section_1);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position, int viewType) {
        // Every type binds with only position and item, with no keyword or tab index.
        holder.bind(position, getItem(position));
    }


    public void setRegionArtist(List<BaseVM> regionArtist) {
        // The null check lets the first call through even with an equal list; a later unchanged
        // list causes no rebuild.
        if (mRegionArtist == null || !regionArtist.equals(mRegionArtist)) {
            mRegionArtist = regionArtist;
            update();
        }
    }

    public void setHistory(List<BaseVM> history) {
        if (mHistory == null || !history.equals(mHistory)) {
            mHistory = history;
            update();
        }
    }

    private void update() {
        // Clearing first keeps earlier items from piling up. For example, after a region refresh,
        // a history of 3 yields the region items plus 3, not plus 6.
        clear();

        if (mRegionArtist != null) {
            addAll(mRegionArtist);
        }

        if (mHistory != null) {
            addAll(mHistory);
        }
    }
}
