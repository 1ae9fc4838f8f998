/*
 * Row holder that inflates the heavy-rotate layout and passes taps on the whole row to its
 * Callback's onShuffleClick.
 */
package com.ralvolin.moov.fragment.collections.main;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;

public class HeavyRotateVH extends BaseVH {
    private final Callback mCallback;

    HeavyRotateVH(@NonNull ViewGroup parent, Callback callback) {
        super(R.layout.view_holder_heavy_rotate, parent);
        mCallback = callback;
    }

    @Override
    public void bind(int position, Object item) {
        // Position and item are ignored. Each emission from rxClick on the row view calls the
        // callback, so a null callback would throw at the first tap.
        rxClick(itemView).subscribe(o -> mCallback.onShuffleClick());
    }

    public interface Callback {
        void onShuffleClick();
    }
}
