/*
 * Header row holding a shuffle button; each click is forwarded to the Callback given at
 * construction.
 */
package com.ralvolin.moov.fragment.collections.child;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;

class CollectionChildHeaderVH extends BaseVH {

    private final Callback mCallback;
    @BindView(R.id.shuffle_button)
    View mShuffleButton;

    CollectionChildHeaderVH(@NonNull ViewGroup parent, Callback callback) {
        super(R.layout.view_holder_collections_child_header, parent);
        // Fills mShuffleButton from itemView; it must run before bind uses the button.
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bind(final int position, final Object object) {
        // Subscribes again on every bind, and the callback is called each time a click arrives
        // through rxClick.
        rxClick(mShuffleButton).subscribe(aVoid -> mCallback.onShuffleClick());
    }

    public interface Callback {
        void onShuffleClick();
    }
}
