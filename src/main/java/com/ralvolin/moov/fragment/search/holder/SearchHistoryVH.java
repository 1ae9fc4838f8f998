/*
 * Shows one past search keyword and sends that keyword to the Callback when tapped. bind takes one
 * SimpleVM, whose text is both displayed and passed on click.
 */
package com.ralvolin.moov.fragment.search.holder;

import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.model.SimpleVM;

public final class SearchHistoryVH extends BaseVH {
    @BindView(R.id.view_holder_search_history_text)
    TextView mText;

    @NonNull
    private final Callback mCallback;


    public SearchHistoryVH(@NonNull final ViewGroup viewGroup, @NonNull Callback callback) {
        super(R.layout.view_holder_search_history, viewGroup);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bind(final int position, Object object) {
        // object must be a SimpleVM; any other type throws ClassCastException.
        final SimpleVM vm = (SimpleVM) object;
        mText.setText(vm.getText());
        // vm.getText() is read again at click time, so the callback gets whatever text the view
        // model holds when tapped.
        click(itemView, view -> mCallback.onHistoryClick(vm.getText()));
    }

    public interface Callback {
        void onHistoryClick(String keyword);
    }
}
