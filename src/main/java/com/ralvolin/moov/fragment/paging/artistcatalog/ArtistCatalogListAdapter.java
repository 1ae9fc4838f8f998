/*
 * Lays out the same rows as ArtistCatalogAdapter but builds on ListAdapter. submitList hands a
 * freshly built list to the base class, which diffs it against the current list with the item
 * callback and dispatches per-row updates instead of a full refresh. Artist play and grid events
 * are forwarded to an optional GridCallback, and region row taps go to an optional RegionListener;
 * both are set through chaining setters, and while either is null its events are ignored. Row kind
 * is still chosen by the item's class in getItemViewType, and holder creation and binding depend
 * on that mapping.
 */
package com.ralvolin.moov.fragment.paging.artistcatalog;

import android.annotation.SuppressLint;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.v7.recyclerview.extensions.ListAdapter;
import android.support.v7.util.DiffUtil;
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
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.Observable;

public class ArtistCatalogListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    private SearchSectionVM mPopularArtist;
    private SearchSectionVM mBrowseBy;

    private GridCallback mArtistListener;
    private RegionListener mRegionListener;

    @IntDef({VIEW_TYPE_SECTION, VIEW_TYPE_CATALOG, VIEW_TYPE_ARTIST})
    public @interface ViewType {}

    public static final int VIEW_TYPE_SECTION = 1;
    public static final int VIEW_TYPE_CATALOG = 2;
    public static final int VIEW_TYPE_ARTIST = 3;

    public ArtistCatalogListAdapter() {
        super(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                // The default is true, so any pair that is not two profiles or two regions counts
                // as the same item: the same header object, but also a header against a profile.
                // areContentsTheSame then decides whether the row is rebound.
                boolean result = true;
                if (oldItem instanceof ProfileVM && newItem instanceof ProfileVM) {
                    ProfileVM oldVM = (ProfileVM) oldItem;
                    ProfileVM newVM = (ProfileVM) newItem;
                    // Profiles match on their profile's ref value, so a new ProfileVM for the same
                    // artist is treated as an update of an existing row rather than a remove and
                    // insert.
                    result = oldVM.getProfile().getRefValue().equals(newVM.getProfile().getRefValue());
                }

                if (oldItem instanceof ArtistList.DataObject && newItem instanceof ArtistList.DataObject) {
                    ArtistList.DataObject oldRegion = (ArtistList.DataObject) oldItem;
                    ArtistList.DataObject newRegion = (ArtistList.DataObject) newItem;
                    // A region with no id never matches any region, even the same object, so it is
                    // always animated as removed and re-added.
                    if (oldRegion.getRegionId() != null && newRegion.getRegionId() != null) {
                        result = oldRegion.getRegionId().equals(newRegion.getRegionId());
                    } else {
                        result = false;
                    }
                }

                return result;
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                // This is reference identity: a new object with equal fields is still rebound. The
                // header instances reused across submissions compare as unchanged; other items do
                // so only if the caller passes the same objects again.
                return oldItem == newItem;
            }
        });
        // The headers are built once, so every submitList holds the same instances and the
        // identity check in areContentsTheSame skips rebinding them.
        mPopularArtist = new SearchSectionVM(R.string.search_artist_catalog_hits_artist, 0).noCount();
        mBrowseBy = new SearchSectionVM(R.string.search_artist_catalog_region, 0).noCount();
    }

    public ArtistCatalogListAdapter setRegionListener(RegionListener listener) {
        this.mRegionListener = listener;
        return this;
    }

    public ArtistCatalogListAdapter setArtistListener(GridCallback artistListener) {
        this.mArtistListener = artistListener;
        return this;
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
                    // mArtistListener is read at call time, so a listener set after the holders
                    // were created still receives events.
                    if (mArtistListener != null) mArtistListener.onPlay(id);
                }

                @Override
                public void onGridClick(@NotNull String id
                        , @NotNull String title
                        , @Nullable View view
                        , @Nullable String transitionTag
                        , @Nullable String ga_label) {
                    if (mArtistListener != null) mArtistListener.onGridClick(id, title, view, transitionTag, ga_label);
                }
            });
        } else {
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
            SearchRegionVH vh = (SearchRegionVH) holder;
            TextView titleView = vh.getTextView();
            ArtistList.DataObject catalog = (ArtistList.DataObject) getItem(position);
            titleView.setText(catalog.getName());
            // A new click listener is set on every bind and replaces the one from the previous
            // bind of this holder.
            vh.itemView.setOnClickListener(v -> {
                if (this.mRegionListener != null) {
                    // The position is read at click time rather than captured at bind, because
                    // later diffs can move the row. NO_POSITION means the holder is being removed
                    // or is awaiting layout, so the tap is dropped.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) return;
                    this.mRegionListener.onRegionClicked(v, (ArtistList.DataObject)getItem(adapterPosition));
                }
            });
        } else if (holder instanceof SearchHitArtistVH) {
            SearchHitArtistVH artistVH = (SearchHitArtistVH) holder;
            artistVH.bind(position, (ProfileVM) getItem(position));
        }
    }

    @Override
    @ViewType
    public int getItemViewType(int position) {
        // The base adapter returns 0 here, which none of the three constants equals; an item of
        // unknown class therefore leaves viewType unchanged and triggers the exception.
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
    public void submitList(@NonNull List<ProfileVM> artists, @NonNull List<ArtistList.DataObject> regions) {
        List<Object> list = new ArrayList<>();

        list.add(mPopularArtist);
        // Only the first six artists are kept, and they are added synchronously before mBrowseBy.
        Observable.from(artists).limit(6).forEach(vm -> {
            list.add(vm);
        });

        list.add(mBrowseBy);
        list.addAll(regions);

        // This calls the inherited single-list submitList, not this method; the base class diffs
        // this list against the previous one.
        submitList(list);

    }

    /**
     * Receives the tapped row view and the region found at the holder's current adapter position.
     */
    public interface RegionListener {
        void onRegionClicked(View view, ArtistList.DataObject region);
    }
}
