/*
 * RecyclerView adapter that shows each RunGenre in a BubbleView and reports the set of selected
 * genre values through a PublishSubject. Each tap callback from a view holder notifies the
 * optional Listener and then emits the current selection. Replacing the data also emits before the
 * list is redrawn. Subscribers see only what is emitted after they subscribe.
 */
package com.ralvolin.moov.running.genre;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvolin.moov.core.running.views.BubbleView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

public class RunGenreAdapter
        extends RecyclerView.Adapter<RunGenreVH> {

    public interface Listener {
        void onSelectRunGenreItem(RunGenre genre);
    }

    private List<RunGenre> mData;

    private Listener mListener;
    private final PublishSubject<Set<String>> mPublisher = PublishSubject.create();

    public RunGenreAdapter() {
    }

    public RunGenreAdapter(Listener listener) {
        mListener = listener;
    }

    @Override
    public RunGenreVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RunGenreVH(new BubbleView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RunGenreVH holder, int position) {
        final RunGenre genre = mData.get(position);
        // The holder calls this action back on a tap, and the selected set is recomputed at that
        // moment from the genres' flags.
        holder.bind(position, genre, (Action1<Void>) aVoid -> {
            if (mListener != null) {
                mListener.onSelectRunGenreItem(genre);
            }
            mPublisher.onNext(getSelectedValues());
        });
    }

    @Override
    public int getItemCount() {
        // A null list makes size() throw; the exception is caught, so the adapter reports zero
        // items.
        try {
            return mData.size();
        } catch (Exception e) {
            return 0;
        }
    }

    // region ----- Getter & Setter -----

    public List<RunGenre> getData() {
        return mData;
    }

    public PublishSubject<Set<String>> getSelectedValueObservable() {
        return mPublisher;
    }

    public void setData(List<RunGenre> data) {
        mData = data;
        mPublisher.onNext(getSelectedValues());
        notifyDataSetChanged();
    }

    // endregion

    public Set<String> getSelectedValues() {
        // Values are collected into a HashSet, so genres that share a value count once; null data
        // gives an empty set.
        Set<String> selectedValues = new HashSet<>();
        if (mData != null) {
            for (RunGenre genre : mData) {
                if (genre.isSelected()) {
                    selectedValues.add(genre.getValue());
                }
            }
        }
        return selectedValues;
    }
}
