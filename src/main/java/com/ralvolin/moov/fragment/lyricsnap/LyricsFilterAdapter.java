/*
 * Shows one row per filter choice. Each row has a title from a string resource, a thumbnail looked
 * up in a shared LruCache and a marker when it is the selected row. The caller fills the cache and
 * passes a Callback. Tapping a row reports its position through that Callback, and the marker
 * moves only when setSelectedPosition is called.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvolin.moov.R;
import com.ralvolin.moov.databinding.FragmentLyricsnapFilterItemBinding;
import com.ralvolin.moov.core.holder.BaseVH;

import java.util.ArrayList;
import java.util.List;

public class LyricsFilterAdapter extends RecyclerView.Adapter<LyricsFilterAdapter.ViewHolder> {
    /**
     * Each entry is used as a string resource id for its row's title.
     */
    private List<Integer> mItems;
    private final LruCache<String, Bitmap> mCache;
    private final Callback mCallback;

    public LyricsFilterAdapter(int[] items, LruCache<String, Bitmap> cache, Callback callback) {
        mCache = cache;
        mCallback = callback;

        List<Integer> list = new ArrayList<>();
        for (int arg : items) {
            list.add(arg);
        }

        mItems = list;
    }

    /**
     * Row 0 is marked until setSelectedPosition changes it.
     */
    private int mSelectedPosition = 0;

    @Override
    public int getItemCount() {
        try {
            return this.mItems.size();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Rebinds every row so the old selection loses its marker and the new one gains it.
     */
    public void setSelectedPosition(int pos) {
        this.mSelectedPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        try {
            // Row 0 shows the cache entry "preview", and any other row n uses "filter" + n, such
            // as "filter3". A missing entry gives null, which clears the image.
            if (pos != 0) {
                holder.bind(pos, mItems.get(pos), mSelectedPosition, mCache.get("filter" + pos));
            } else {
                holder.bind(pos, mItems.get(pos), mSelectedPosition, mCache.get("preview"));
            }
        } catch (Exception ex) {
            // A failed bind is only logged.
            ex.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, mCallback);
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type.
        return -999;
    }

    public interface Callback {
        void onFilterSelected(int pos);
    }

    public static class ViewHolder extends BaseVH {
        private FragmentLyricsnapFilterItemBinding binding;
        private final Callback mCallback;

        public ViewHolder(@NonNull ViewGroup parent, Callback callback) {
            super(R.layout.fragment_lyricsnap_filter_item, parent);
            binding = FragmentLyricsnapFilterItemBinding.bind(itemView);
            mCallback = callback;
        }

        /**
         * Expects objects in this order: title resource id, selected position, thumbnail bitmap;
         * any other order fails the casts.
         */
        @Override
        public void bind(int pos, Object... objects) {
            int titleRes = (int) objects[0];
            int selectedPosition = (int) objects[1];
            Bitmap bitmap = (Bitmap) objects[2];

            binding.title.setText(titleRes);
            binding.image.setImageBitmap(bitmap);
            binding.select.setVisibility(pos == selectedPosition ? View.VISIBLE : View.INVISIBLE);
            // Captures pos from this bind, which is reliable because every selection change
            // rebinds all rows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.onFilterSelected(pos);
                }
            });
        }
    }
}
