/*
 * Backs a RecyclerView list of ContentVM rows that the user can tick, and keeps the ticked rows as
 * a set keyed by position. Binding a row starts up to two Rx streams. One fetches content that is
 * not yet valid and removes the row if it comes back off-air. The other reads the row's download
 * info from DownloadManager. Each stream writes into the ContentVM in doOnNext, before the
 * RxUtils.runFromNewThreadToMain thread switch, and updates the view holder in the subscriber.
 * select and selectAll change the ticks and redraw, and the selected-item queries walk positions
 * in list order.
 */
package com.ralvolin.moov.fragment.select.download;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;

import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.core.adapter.BaseAdapter;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.MultiSelectVH;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.select.MultiSelectAdapter;
import com.ralvolin.moov.fragment.select.SelectCallback;
import com.ralvolin.moov.utils.SimpleSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the multi-select download list; selection is kept by position and is shifted when a
 * row is removed, but it does not follow items when rows are reordered.
 */
public class MultiDownloadAdapter extends BaseAdapter<ContentVM> implements MultiSelectAdapter<ContentVM> {

    /**
     * Handed unchanged to every view holder, which reports row clicks through it.
     */
    private final SelectCallback mCallback;
    /**
     * Holds only ticked positions, because select deletes a key instead of storing false, so
     * size() is the selected count. It is not final because a row removal replaces it with a
     * shifted copy.
     */
    private SparseBooleanArray mSelections;

    /**
     * Starts with no ticks; the callback is passed on to each holder created.
     */
    MultiDownloadAdapter(Context context, SelectCallback callback) {
        super(context, false);
        setLoading(false);
        this.mCallback = callback;
        this.mSelections = new SparseBooleanArray();
    }

    @Override
    public BaseVH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder type.
        return new MultiDownloadVH(parent, mCallback);
    }

    @Override
    public void onBindViewHolder(final BaseVH holder, int position, int viewType) {
        try {
            // Exceptions thrown while binding are caught and printed below, which leaves a failing
            // row as far as it got instead of crashing the list.
            final ContentVM item = getItem(position);
            // The id is captured now so that async results can be matched against the item this
            // holder was bound to, even if it is rebound before they arrive.
            final String contentId = item.getRefValue();
            ((MultiSelectVH) holder).bind(position, item, mSelections.get(position, false));
            // Only rows whose content is not yet valid trigger a repository fetch; valid content
            // is drawn at once by bind.
            if (!item.getContent().isValid()) {
                holder.mCompositeSubscription.add(
                        DataRepository()
                                .getContent(contentId)
                                .doOnNext(content -> {
                                    // Guards the write so that a null or invalid result, or one
                                    // for another id, never replaces the item's content.
                                    if (content != null && content.isValid() && content.getRefValue().equals(item.getRefValue())) {
                                        item.setContent(content);
                                    }
                                })
                                .compose(RxUtils.runFromNewThreadToMain())
                                .subscribe(new SimpleSubscriber<Content>() {
                                    @Override
                                    public void onNext(Content content) {
                                        super.onNext(content);
                                        // Results that arrive after the subscription was cancelled
                                        // are dropped.
                                        if (isUnsubscribed()) {
                                            return;
                                        }

                                        // showLoading(false) puts the loading string in the title,
                                        // while bind's showLoading(true) left it blank.
                                        if (content == null || !content.isValid()) {
                                            holder.showLoading(false);
                                            return;
                                        }

                                        // Compared with the captured id, so a holder rebound to
                                        // another item ignores this result.
                                        if (content.getRefValue().equals(contentId)) {
                                            if (content.isOffair()) {
                                                // The current adapter position is read instead of
                                                // the bound position, because earlier removals may
                                                // have shifted this row; it is negative once the
                                                // holder has no position.
                                                int removedPosition = holder.getAdapterPosition();
                                                if (removedPosition >= 0) {
                                                    // Replaces the selection set with the copy returned
                                                    // by withoutPosition, so ticks keep track of their
                                                    // rows after the removal.
                                                    mSelections = MultiSelectAdapter.withoutPosition(mSelections, removedPosition);
                                                }
                                                MultiDownloadAdapter.this.remove(removedPosition);
                                            } else {
                                                // A row that is still on air is redrawn; its
                                                // ContentVM was already updated in doOnNext.
                                                holder.updateContent(content);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        if (isUnsubscribed()) {
                                            return;
                                        }
                                        // On error the row stops waiting and shows the loading
                                        // text, the same as for an invalid result.
                                        holder.showLoading(false);
                                    }
                                }));
            }

            // Download state is requested for every row, whether or not its content is valid,
            // using the same captured id.
            holder.mCompositeSubscription.add(
                    DownloadManager()
                            .getInfo("ADO", contentId, true)
                            .doOnNext(info -> {
                                // Stored on the ContentVM only when the info belongs to this row's
                                // id.
                                if (contentId.equals(info.mRefValue)) {
                                    item.setDownloadInfo(info.mStatus, info.mQuality);
                                }
                            })
                            .compose(RxUtils.runFromNewThreadToMain())
                            .subscribe(new SimpleSubscriber<DownloadManager.Info>() {
                                @Override
                                public void onNext(DownloadManager.Info info) {
                                    if (isUnsubscribed()) {
                                        return;
                                    }

                                    if (contentId.equals(info.mRefValue)) {
                                        // Progress is passed as 0, and updateDownload in
                                        // MultiDownloadVH does not read it.
                                        holder.updateDownload(info.mStatus, 0, info.mQuality);
                                    }
                                }
                            }));
            // The holder's composite is nested in the adapter's, so clearing or unsubscribing the
            // adapter's composite also cancels every row's pending work.
            mCompositeSubscription.add(holder.mCompositeSubscription);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getSelectedCount() {
        // Accurate only because false entries are never stored.
        return mSelections.size();
    }

    @Override
    public boolean isAllSelected() {
        // Compares counts only, so an empty list with no ticks counts as all selected (0 == 0).
        return getCount() == mSelections.size();
    }

    @Override
    public void selectAll() {
        // Works as a toggle. When every row is ticked it clears all ticks, otherwise it ticks rows
        // 0 to getCount()-1. Example: with 3 rows and row 1 ticked, rows 0, 1 and 2 end up ticked,
        // and a second call clears them.
        if (isAllSelected()) {
            mSelections.clear();
        } else {
            for (int i = 0; i < getCount(); i++) {
                mSelections.put(i, true);
            }
        }
        // Every row is redrawn because any number of check icons may have changed.
        notifyDataSetChanged();
    }

    @Override
    public List<ContentVM> getSelectedItems() {
        // Returns null when the adapter has no item list, and an empty list when nothing is
        // ticked.
        List<ContentVM> tmp = null;
        if (getItems() != null) {
            tmp = new ArrayList<>();
            // Walks positions in order, so the result follows list order, not the order in which
            // rows were ticked.
            for (int i = 0, size = getItemCount(); i < size; i++) {
                if (mSelections.get(i, false)) {
                    tmp.add(getItem(i));
                }
            }
        }
        return tmp;
    }

    public List<String> getSelectedContentIds() {
        ArrayList<String> contentIDs = new ArrayList<>();
        // Ids come from each selected item's Content, in list order.
        List<ContentVM> vmList = getSelectedItems();
        for (int i = 0; i < vmList.size(); i++) {
            Content content = vmList.get(i).getContent();
            contentIDs.add(content.getRefValue());
        }
        return contentIDs;
    }

    @Override
    public void select(int position) {
        // Toggles one position; a ticked row is deleted from the map instead of being set to
        // false, which keeps size() equal to the count.
        if (mSelections.get(position, false)) {
            mSelections.delete(position);
        } else {
            mSelections.put(position, true);
        }
        // Only that row is redrawn, which updates its check icon.
        notifyItemChanged(position);
    }
}
