/*
 * Looks up SearchSectionVH's text and total views under the given root and stores them on the
 * holder; unbind() nulls both and the target, so calling it twice throws IllegalStateException.
 */
package com.ralvolin.moov.fragment.search.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class SearchSectionVH_ViewBinding implements Unbinder
{
    private SearchSectionVH target;

    @UiThread
    public SearchSectionVH_ViewBinding(SearchSectionVH target, View source) {
        this.target = target;

        // Both ids must exist in whatever layout the holder was built with, or the lookup throws.
        target.mText = Utils.findRequiredViewAsType(source, R.id.view_holder_search_all_text, "field 'mText'", TextView.class);
        target.mTotal = Utils.findRequiredViewAsType(source, R.id.view_holder_search_all_total, "field 'mTotal'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchSectionVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mText = null;
        target.mTotal = null;
    }
}
