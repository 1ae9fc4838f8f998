/*
 * Builds a holder for each view type code and binds items by position. It plays a holder's entry
 * animation only the first time a position beyond the furthest one animated so far is bound, and
 * it cancels that animation when the holder leaves the window.
 */
package com.ralvolin.moov.fragment.therapy;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.ralvolin.moov.core.adapter.BaseAdapter;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.callback.GridCallback;
import com.ralvolin.moov.core.holder.model.BaseVM;

class TherapyAdapter extends BaseAdapter<BaseVM> {

    private final TherapyHeaderVH.Callback mHeaderCallback;
    private final GridCallback mGridCallback;
    /**
     * -1 means nothing has been animated yet, so position 0 animates on its first bind.
     */
    private int mLastPosition = -1;

    TherapyAdapter(Context context,
                   TherapyHeaderVH.Callback headerCallback,
                   GridCallback gridCallback) {
        super(context);
        setLoading(false);
        mHeaderCallback = headerCallback;
        mGridCallback = gridCallback;
    }

    @Override public BaseVH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // 2001 gives the therapy header, 2002 the text card, 4001 a grid pager and 4002 an artist
        // pager; any other code returns null.
        switch (viewType) {
            case 2001:
                return new TherapyHeaderVH(parent, mHeaderCallback);
            case 2002:
                return new TextInfoVH(parent, mGridCallback);
            case 4001:
                return new GridPagerVH(parent, mGridCallback);
            case 4002:
                return new ArtistPagerVH(parent, mGridCallback);
            default:
                return null;
        }
    }

    @Override public void onBindViewHolder(BaseVH holder, int position, int viewType) {
        holder.bind(position, getItem(position));
        // Animate only items appearing beyond the furthest position shown so far
        if (position > mLastPosition) {
            holder.startAnimation();
            // After positions 0 to 3 have animated this holds 3, so scrolling back to position 2
            // binds without animating, while position 4 still animates.
            mLastPosition = holder.getAdapterPosition();
        }
    }

    @Override public void onViewDetachedFromWindow(@NonNull BaseVH holder) {
        // Stops running animations, such as the header's fade-ins and auto-scroll, once the view
        // is off screen.
        holder.clearAnimation();
    }

    /**
     * Setting this to -1 makes every position animate again on its next bind.
     */
    public void setLastPosition(int lastPosition) {
        this.mLastPosition = lastPosition;
    }
}
