/*
 * Builds a flat, mixed-type row list for a RecyclerView: a popular-artists header, up to six
 * artist profiles, a browse-by header, then every region. submit rebuilds the backing list from
 * scratch through clear, add and addAll, and each of these calls notifyDataSetChanged, so the
 * whole list redraws at every step. getItemViewType picks the row kind from the runtime class of
 * the stored item. onCreateViewHolder turns that kind into a holder, and onBindViewHolder casts
 * the item back according to the holder's class, so these three methods must stay in step.
 */
package com.ralvolin.moov.fragment.paging.artistcatalog;

import android.annotation.SuppressLint;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.callback.GridCallback;
import com.ralvolin.moov.core.holder.model.ProfileVM;
import com.ralvolin.moov.fragment.search.holder.SearchHitArtistVH;
import com.ralvolin.moov.fragment.search.holder.SearchRegionVH;
import com.ralvolin.moov.fragment.search.holder.SearchSectionVH;
import com.ralvolin.moov.fragment.search.models.SearchSectionVM;
import com.ralvolin.moov.network.api.search.model.ArtistList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.Observable;

public class ArtistCatalogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Holds the header view models, ProfileVM and ArtistList.DataObject items in display order.
     * Any other item type makes getItemViewType throw.
     */
    private List<Object> mData = new ArrayList<>();
    private SearchSectionVM mPopularArtist;
    private SearchSectionVM mBrowseBy;

    @IntDef({VIEW_TYPE_SECTION, VIEW_TYPE_CATALOG, VIEW_TYPE_ARTIST})
    public @interface ViewType {}

    /**
     * The values start at 1, so none equals the 0 returned by the base getItemViewType; the
     * sentinel check in getItemViewType relies on this.
     */
    public static final int VIEW_TYPE_SECTION = 1;
    public static final int VIEW_TYPE_CATALOG = 2;
    public static final int VIEW_TYPE_ARTIST = 3;

    public ArtistCatalogAdapter() {
        // Both headers are built once, with a zero count and noCount(), and the same instances are
        // added again on every submit.
        mPopularArtist = new SearchSectionVM(R.string.search_artist_catalog_hits_artist, 0).noCount();
        mBrowseBy = new SearchSectionVM(R.string.search_artist_catalog_region, 0).noCount();
    }
    // Create new views (invoked by the layout manager)
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create a new view
        if (viewType == VIEW_TYPE_SECTION) {
            return new SearchSectionVH(parent, R.layout.view_holder_search_section_2);
        } else if (viewType == VIEW_TYPE_CATALOG) {
            return new SearchRegionVH(parent);
        } else if (viewType == VIEW_TYPE_ARTIST) {
            return new SearchHitArtistVH(parent, new GridCallback() {
                @Override
                public void onPlay(@NotNull String id) {

                }

                @Override
                public void onGridClick(@NotNull String id
                        , @NotNull String title
                        , @Nullable View view
                        , @Nullable String transitionTag
                        , @Nullable String ga_label) {

                }
            });
        } else {
            // Not reached for types produced by getItemViewType, which throws before it can return
            // any value other than the three constants.
            return null;
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchSectionVH) {
            SearchSectionVH sectionVH = (SearchSectionVH) holder;
            sectionVH.bind(position, getItem(position));
        } else if (holder instanceof SearchRegionVH) {
            TextView titleView = ((SearchRegionVH) holder).getTextView();
            // This cast holds because getItemViewType maps only DataObject items to
            // VIEW_TYPE_CATALOG, the one type that creates a SearchRegionVH.
            ArtistList.DataObject catalog = (ArtistList.DataObject) getItem(position);
            titleView.setText(catalog.getName());
        } else if (holder instanceof SearchHitArtistVH) {
            SearchHitArtistVH artistVH = (SearchHitArtistVH) holder;
            artistVH.bind(position, (ProfileVM) getItem(position));
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    @ViewType
    public int getItemViewType(int position) {
        // The base adapter returns 0 here. That value is kept as a sentinel: an item of no known
        // class leaves viewType unchanged and is rejected below.
        int viewType = super.getItemViewType(position);
        int initialViewType = viewType;
        if (getItem(position) instanceof SearchSectionVM) {
            viewType = VIEW_TYPE_SECTION;
        } else if (getItem(position) instanceof ArtistList.DataObject) {
            viewType = VIEW_TYPE_CATALOG;
        } else if (getItem(position) instanceof ProfileVM) {
            viewType = VIEW_TYPE_ARTIST;
        }

        if (viewType == initialViewType) {
            throw new RuntimeException("Unsupported Item View Type");
        }
        return viewType;
    }

    @SuppressLint("CheckResult")
    public void submit(@NonNull List<ProfileVM> artists, @NonNull List<ArtistList.DataObject> regions) {
        clear();
        add(mPopularArtist);
        // Only the first six artists are added; with none, the popular header is followed directly
        // by the browse header. Observable.from over a list emits synchronously inside forEach, so
        // the artists are in place before mBrowseBy is appended.
        Observable.from(artists).limit(6).forEach(vm -> {
            add(vm);
        });

        add(mBrowseBy);
        addAll(regions);
    }

    private void addAll(List<? extends Object> vms) {
        mData.addAll(vms);
        notifyDataSetChanged();
    }

    /**
     * Each call wraps its arguments in a list and appends them, then triggers a full refresh.
     */
    private void add(Object...vms) {
        mData.addAll(Arrays.asList(vms));
        notifyDataSetChanged();
    }

    private void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    private Object getItem(int position) {
        return mData.get(position);
    }
}
