/*
 * A RecyclerView adapter for the reorder screen that builds draggable rows, fills in row content
 * that is not yet valid, and moves items in its list as the user drags them. onCreateViewHolder
 * picks a plain footer holder or a ReorderVH. onBindViewHolder binds each row and, for a ContentVM
 * with invalid content, fetches the content on a new thread and applies it on the main thread.
 * That fetch's subscription is tied to both the holder and the adapter. onItemMove reorders the
 * list when the drag callback reports a move, and setListener supplies the drag starter that each
 * new ReorderVH receives.
 */
package com.ralvolin.moov.fragment.select.reorder;

import android.content.Context;
import android.view.ViewGroup;

import com.ralvolin.moov.R;
import com.ralvolin.moov.adapter.model.BaseVM;
import com.ralvolin.moov.core.adapter.BaseAdapter;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.SimpleVH;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.fragment.DragAdapter;
import com.ralvolin.moov.fragment.OnDragListener;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.network.model.Content;
import com.ralvolin.moov.utils.SimpleSubscriber;

import java.util.Collections;
import java.util.List;

import rx.Subscription;

public class ReorderAdapter extends BaseAdapter<BaseVM> implements DragAdapter {

    /**
     * Given to each ReorderVH when it is constructed, so it must be set before holders are
     * created; otherwise they receive null.
     */
    private OnDragListener mListener;


    /**
     * Package-private, so only code in this package, such as ReorderFragment, creates it.
     */
    ReorderAdapter(Context context, MediaContentProvider mediaContentProvider) {
        super(context, mediaContentProvider, false);
        setLoading(false);
    }

    @Override
    public BaseVH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        switch (viewType) {
            // section footer
            case 669:
                return new SimpleVH(R.layout.view_holder_collection_section_footer, parent);

            default:
                // Every view type other than 669 gets a draggable ReorderVH wired to the listener
                // current at creation time.
                return new ReorderVH(parent, mListener);
        }
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position, int viewType) {
        switch (viewType) {
            // section footer
            case 669:
                holder.bind(position, getItem(position));
                break;
            default:
                final BaseVM vm = getItem(position);
                // Non-footer rows are bound with an extra Integer argument of 1, while footers use
                // the two-argument bind.
                holder.bind(position, vm, Integer.valueOf(1));
                if (vm instanceof ContentVM) {
                    final ContentVM model = (ContentVM) vm;
                    // The ref value is captured at bind time, so a fetched result is applied only
                    // when its own ref value equals this key.
                    final String key = model.getRefValue();
                    // A fetch starts only for invalid content; valid content is shown by the bind
                    // above alone.
                    if (!model.getContent().isValid()) {
                        Subscription subscription = mMediaContentProvider
                                .fetchContent(model.getRefValue(), false)
                                .doOnNext(content -> {
                                    if (content != null && content.isValid()) {
                                        if (content.getRefValue().equals(key)) {
                                            model.setContent(content);
                                        }
                                    }
                                })
                                .compose(RxUtils.runFromNewThreadToMain())
                                .subscribe(new SimpleSubscriber<Content>() {
                                    @Override
                                    public void onNext(Content content) {
                                        super.onNext(content);
                                        // Once unsubscribed, the holder is left untouched.
                                        if (!isUnsubscribed()) {
                                            if (content != null && content.isValid()) {
                                                if (content.getRefValue().equals(key)) {
                                                    holder.updateContent(content);
                                                }
                                            } else {
                                                // A null or invalid result only hides the loading
                                                // indicator and leaves the row's current content in
                                                // place.
                                                holder.showLoading(false);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        if (!isUnsubscribed()) {
                                            holder.showLoading(false);
                                            GAEvent.Debug("err_content_display", "ReorderAdapter.onBindViewHolder() - " + e.getMessage()).post();
                                        }
                                    }
                                });
                        // The subscription joins the holder's composite, and that composite joins
                        // the adapter's, so the fetch is tied to the lifetimes of both.
                        holder.mCompositeSubscription.add(subscription);
                        mCompositeSubscription.add(holder.mCompositeSubscription);
                    }
                }
                break;
        }
    }

    /**
     * Moves one item by swapping neighbours one step at a time, so every item in between shifts by
     * one. For example, moving from 1 to 4 swaps (1,2), (2,3) and (3,4): the item ends at index 4
     * and the old items at 2 to 4 move to 1 to 3. The swaps act on the list from getItems, and
     * notifyItemMoved then updates the view. Any exception is printed and swallowed, and the
     * method returns false in every case.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        try {
            List<BaseVM> list = getItems();
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(list, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(list, i, i - 1);
                }
            }
            notifyItemMoved(fromPosition, toPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void setListener(OnDragListener listener) {
        mListener = listener;
    }
}
