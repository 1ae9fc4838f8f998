/*
 * Empty base for the click callbacks of the search result holders. Every method, including
 * loadMore, has an empty body, so one instance can be handed to all of these holder types, and any
 * behavior must come from an overriding subclass.
 */
package com.ralvolin.moov.fragment.search;

import com.ralvolin.moov.base.model.Profile;
import com.ralvolin.moov.fragment.search.holder.SearchAlbumVH;
import com.ralvolin.moov.fragment.search.holder.SearchArtistVH;
import com.ralvolin.moov.fragment.search.holder.SearchHitArtistGroupVH;
import com.ralvolin.moov.fragment.search.holder.SearchPlaylistVH;
import com.ralvolin.moov.fragment.search.holder.SearchShowAllVH;
import com.ralvolin.moov.network.api.search.model.RegionArtists;

public class SearchCallback
        implements SearchHitArtistGroupVH.Callback, SearchAlbumVH.Callback,
        SearchArtistVH.Callback, SearchShowAllVH.Callback, SearchPlaylistVH.Callback {

    public SearchCallback() {
    }

    /**
     * Not an interface method; SearchPagerAdapter calls it with the tab position when the paging
     * listener of any tab other than the first fires.
     */
    public void loadMore(int tabIndex) {
    }

    @Override
    public void onAllClick(int tabIndex) {

    }

    @Override
    public void onHitArtistClick(Profile artist) {

    }

    @Override
    public void onPlaylistClick(Profile playlist) {

    }

    @Override
    public void onArtistCatalogClick(RegionArtists artists) {

    }

    @Override
    public void onAlbumClick(Profile album) {

    }

    @Override
    public void onArtistClick(Profile artist) {

    }
}
