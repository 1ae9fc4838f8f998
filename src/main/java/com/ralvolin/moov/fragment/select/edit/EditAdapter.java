/*
 * Shows a multi-select list of content and collection items, tracks which positions are checked,
 * and fetches content whose data is not yet valid. Rows are EditVH holders, except view type 669,
 * which gets a plain footer holder with no selection. Selection lives in a SparseBooleanArray
 * keyed by position that holds only true entries, so its size is the selected count. select
 * toggles one position, selectAll toggles every position, and getSelectedItems reads the checked
 * items back in position order.
 */
package com.ralvolin.moov.fragment.select.edit;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;

import com.ralvolin.moov.R;
import com.ralvolin.moov.adapter.model.BaseVM;
import com.ralvolin.moov.core.adapter.BaseAdapter;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.MultiSelectVH;
import com.ralvolin.moov.core.holder.SimpleVH;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.fragment.select.MultiSelectAdapter;
import com.ralvolin.moov.fragment.select.SelectCallback;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.network.model.Content;
import com.ralvolin.moov.utils.SimpleSubscriber;

import java.util.ArrayList;
import java.util.List;

public class EditAdapter extends BaseAdapter<BaseVM> implements MultiSelectAdapter<BaseVM> {
    private final SelectCallback mCallback;
    private SparseBooleanArray mSelections;

    public EditAdapter(Context context, MediaContentProvider provider, SelectCallback callback) {
        super(context, provider, false);
        setLoading(false);
        mCallback = callback;
        mSelections = new SparseBooleanArray();
    }

    @Override
    public BaseVH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        switch (viewType) {
            // section footer
            case 669:
                return new SimpleVH(R.layout.view_holder_collection_section_footer, parent);

            default:
                return new EditVH(parent, mCallback);
        }
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position, int viewType) {
        // Footer rows skip selection state and content fetching and use the plain two-argument
        // bind.
        if (viewType != 669) {
            try {
                final BaseVM vm = getItem(position);
                ((MultiSelectVH) holder).bind(position, vm, mSelections.get(position, false));
                // Only ContentVM rows whose content is not yet valid start a fetch; rows with
                // valid content were already filled in by the holder's bind.
                if (vm instanceof ContentVM && !(((ContentVM) vm).getContent().isValid())) {
                    final String contentId = vm.getRefValue();
                    holder.mCompositeSubscription.add(
                            mMediaContentProvider.fetchContent(contentId, false)
                                    .doOnNext(content -> {
                                        // Stores the fetched content on the view model only when
                                        // it is valid and has the same reference value. A later
                                        // rebind of this position then finds valid content and
                                        // fetches nothing.
                                        if (content != null && content.isValid() && content.getRefValue().equals(vm.getRefValue())) {
                                            ((ContentVM) vm).setContent(content);
                                        }
                                    })
                                    .compose(RxUtils.runFromNewThreadToMain())
                                    .subscribe(new SimpleSubscriber<Content>() {
                                        @Override
                                        public void onNext(Content content) {
                                            super.onNext(content);
                                            // Results that arrive after the subscription was
                                            // cancelled are ignored, so the holder is not touched
                                            // once its subscriptions are cleared.
                                            if (!isUnsubscribed()) {
                                                if (content != null && content.isValid()) {
                                                    // Valid content with a different reference value is
                                                    // ignored. Null or invalid content leaves the row
                                                    // showing the loading text via showLoading(false).
                                                    if (content.getRefValue().equals(contentId)) {
                                                        holder.updateContent(content);
                                                    }
                                                } else {
                                                    holder.showLoading(false);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable throwable) {
                                            super.onError(throwable);
                                            if (!isUnsubscribed()) {
                                                holder.showLoading(false);
                                                GAEvent.Debug("err_content_display", "EditAdapter.onBindViewHolder() - " + throwable.getMessage()).post();
                                            }
                                        }
                                    })
                    );
                    // Adds the holder's subscription group to the adapter's own, so clearing the
                    // adapter's subscriptions also cancels fetches still running for bound rows.
                    mCompositeSubscription.add(holder.mCompositeSubscription);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.bind(position, getItem(position));
        }
    }

    @Override
    public int getSelectedCount() {
        return mSelections.size();
    }

    @Override
    public boolean isAllSelected() {
        // Works only because deselected positions are deleted rather than stored as false. With 3
        // items and positions 0 and 2 selected, the size is 2, so not all are selected.
        return getCount() == mSelections.size();
    }

    @Override
    public void selectAll() {
        // Acts as a toggle: with 3 of 3 selected it clears everything, and with 1 of 3 selected it
        // marks positions 0, 1 and 2.
        if (isAllSelected()) {
            mSelections.clear();
        } else {
            for (int i = 0; i < getCount(); i++) {
                mSelections.put(i, true);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public List<BaseVM> getSelectedItems() {
        // Returns null rather than an empty list when the adapter has no item list, so callers
        // must check for it.
        if (getItems() == null) {
            return null;
        } else {
            List<BaseVM> playlists = new ArrayList<>();
            for (int i = 0, count = getItemCount(); i < count; i++) {
                if (mSelections.get(i, false)) {
                    playlists.add(getItem(i));
                }
            }
            return playlists;
        }
    }

    @Override
    public void select(int position) {
        // Deleting instead of storing false keeps only selected positions in the array, which the
        // count and all-selected checks depend on.
        if (mSelections.get(position, false)) {
            mSelections.delete(position);
        } else {
            mSelections.put(position, true);
        }
        notifyItemChanged(position);
    }
}
