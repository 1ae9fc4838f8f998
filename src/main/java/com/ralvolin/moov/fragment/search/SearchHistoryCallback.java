/*
 * Empty callback for the history screen holders: clicks on a hit artist, an artist catalog, a
 * history keyword and clear history all land in empty methods, so behavior must come from an
 * overriding subclass.
 */
package com.ralvolin.moov.fragment.search;

import com.ralvolin.moov.base.model.Profile;
import com.ralvolin.moov.fragment.search.holder.SearchClearHistoryVH;
import com.ralvolin.moov.fragment.search.holder.SearchHistoryVH;
import com.ralvolin.moov.fragment.search.holder.SearchHitArtistGroupVH;
import com.ralvolin.moov.network.api.search.model.RegionArtists;

public class SearchHistoryCallback implements
        SearchHistoryVH.Callback,
        SearchClearHistoryVH.Callback,
        SearchHitArtistGroupVH.Callback {

    public SearchHistoryCallback() {
    }

    @Override
    public void onHitArtistClick(Profile artist) {

    }

    @Override
    public void onArtistCatalogClick(RegionArtists artists) {

    }

    @Override
    public void onHistoryClick(String keyword) {

    }

    @Override
    public void clearHistory() {

    }
}
