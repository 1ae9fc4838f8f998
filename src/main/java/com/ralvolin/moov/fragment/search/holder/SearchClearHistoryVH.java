/*
 * A row with no bound data that asks the Callback to clear the search history when tapped. Its
 * layout needs no field lookups, so the constructor only inflates it and stores the callback.
 */
package com.ralvolin.moov.fragment.search.holder;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;

public final class SearchClearHistoryVH extends BaseVH {
    @NonNull
    private final Callback mCallback;


    public SearchClearHistoryVH(@NonNull final ViewGroup viewGroup, @NonNull Callback callback) {
        super(R.layout.view_holder_search_clear_history, viewGroup);
        mCallback = callback;
    }

    /**
     * object is ignored. Each bind attaches the tap handler through the BaseVH click helper.
     */
    @Override
    public void bind(final int position, Object object) {
        click(itemView, view -> mCallback.clearHistory());
    }

    public interface Callback {
        void clearHistory();
    }
}
