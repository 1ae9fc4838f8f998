/*
 * Renders a section header for search results: an optional title from a string resource and an
 * optional result count. The layout is passed in, so the same holder binds different header
 * layouts that share the two view ids.
 */
package com.ralvolin.moov.fragment.search.holder;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.fragment.search.models.SearchSectionVM;

public final class SearchSectionVH extends BaseVH
{
    @BindView(R.id.view_holder_search_all_text) TextView  mText;
    @BindView(R.id.view_holder_search_all_total) TextView mTotal;

    public SearchSectionVH(@NonNull ViewGroup parent, @LayoutRes int layout)
    {
        super(layout, parent);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(int position, Object vm)
    {
        final SearchSectionVM sectionVM = (SearchSectionVM) vm;

        if (sectionVM.isShowText())
        {
            mText.setText(sectionVM.getTextRes());
            mText.setVisibility(View.VISIBLE);
        } else
        {
            // INVISIBLE keeps the view's space in the layout.
            mText.setVisibility(View.INVISIBLE);
        }

        if (sectionVM.isShowCount())
        {
            // Replaces the literal %1$s in the resource with the count, e.g. a count of 12 becomes
            // "12" in that spot; no other format specifiers are handled.
            mTotal.setText(getString(R.string.search_result).replace("%1$s", "" + sectionVM.getCount()));
            mTotal.setVisibility(View.VISIBLE);
        } else
        {
            mTotal.setVisibility(View.INVISIBLE);
        }
    }
}
