/*
 * Binds paged artist profiles to SearchHitArtistVH holders in a RecyclerView. Diffing identifies a
 * profile by its reference value and treats contents as equal only for the very same object. Each
 * holder gets a GridCallback that forwards clicks and play requests to the listener set through
 * setArtistListener. The listener is read when the event fires, so one set after holders exist
 * still receives events, and events are dropped while none is set.
 */
package com.ralvolin.moov.fragment.paging.regionartist.child;

import android.arch.paging.PagedListAdapter;
import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.view.View;
import android.view.ViewGroup;

import com.ralvolin.moov.core.holder.callback.GridCallback;
import com.ralvolin.moov.core.holder.model.ProfileVM;
import com.ralvolin.moov.fragment.search.holder.SearchHitArtistVH;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RegionArtistPagerAdapter extends PagedListAdapter<ProfileVM, SearchHitArtistVH> {

    private GridCallback mArtistListener;

    public RegionArtistPagerAdapter setArtistListener(GridCallback listener) {
        this.mArtistListener = listener;
        return this;
    }

    protected RegionArtistPagerAdapter() {
        super(new DiffUtil.ItemCallback<ProfileVM>() {
            @Override
            public boolean areItemsTheSame(ProfileVM oldItem, ProfileVM newItem) {
                // Two items are the same row when their profile reference values are equal, even
                // if the ProfileVM objects differ.
                return oldItem.getProfile().getRefValue().equals(newItem.getProfile().getRefValue());
            }

            @Override
            public boolean areContentsTheSame(ProfileVM oldItem, ProfileVM newItem) {
                // Reference comparison: a different ProfileVM object for the same profile counts
                // as changed, so its row is rebound.
                return oldItem == newItem;
            }
        });
    }

    @NonNull
    @Override
    public SearchHitArtistVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchHitArtistVH(parent, new GridCallback() {

            @Override
            public void onGridClick(@NotNull String type, @NotNull String id, @Nullable View view, @Nullable String color, @Nullable String transition) {
                if (mArtistListener != null) {
                    mArtistListener.onGridClick(type, id, view, color, transition);
                }
            }

            @Override
            public void onPlay(@NotNull String playId) {
                if (mArtistListener != null) {
                    mArtistListener.onPlay(playId);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull SearchHitArtistVH holder, int position) {
        // getItem also tells the PagedList which position is in use, which is how nearing the end
        // triggers loadAfter.
        holder.bind(position, getItem(position));
    }
}
