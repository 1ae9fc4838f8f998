/*
 * Shows the empty-search message as two text lines and picks the second line's string from this
 * holder's item view type. It has no callback, so the row is display-only.
 */
package com.ralvolin.moov.fragment.search.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.fragment.ViewType;
import com.ralvolin.moov.core.holder.BaseVH;

public final class SearchErrorVH extends BaseVH {
    @BindView(R.id.view_holder_search_error_text_1)
    TextView mText1;

    @BindView(R.id.view_holder_search_error_text_2)
    TextView mText2;


    public SearchErrorVH(final ViewGroup viewGroup) {
        super(R.layout.view_holder_search_error, viewGroup);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(int position, Object... data) {
        // The base binding runs first. Any exception in the text selection is caught and printed,
        // so this step does not propagate it.
        super.bind(position, data);
        try {
            // view type 306 shows the second no-result hint, any other type the third
            if (getItemViewType() == ViewType.SEARCH_NO_RESULT_ALL) {
                // Both branches set the same first line; only mText2 differs.
                mText1.setText(R.string.search_no_result_1);
                mText2.setText(R.string.search_no_result_2);
            } else {
                mText1.setText(R.string.search_no_result_1);
                mText2.setText(R.string.search_no_result_3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
