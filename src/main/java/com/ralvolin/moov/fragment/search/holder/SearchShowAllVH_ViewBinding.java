/*
 * Stores the row's single text view on SearchShowAllVH by id lookup under source, and clears it
 * again in unbind(), which throws IllegalStateException if called a second time.
 */
package com.ralvolin.moov.fragment.search.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class SearchShowAllVH_ViewBinding implements Unbinder
{
    private SearchShowAllVH target;

    @UiThread
    public SearchShowAllVH_ViewBinding(SearchShowAllVH target, View source) {
        this.target = target;

        // Throws if the id is missing under source or the view is not a TextView.
        target.mText = Utils.findRequiredViewAsType(source, R.id.view_holder_search_show_all_text, "field 'mText'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchShowAllVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mText = null;
    }
}
