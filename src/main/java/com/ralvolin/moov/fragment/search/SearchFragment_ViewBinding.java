/*
 * Butter Knife view binding for SearchFragment. The constructor finds the search view, recycler
 * view, view pager and tab layout by id in the source view and assigns them to the fragment's
 * fields, failing if any is missing or has the wrong type. unbind sets those fields back to null.
 */
package com.ralvolin.moov.fragment.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lapism.searchview.SearchView;
import com.ralvolin.moov.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  @UiThread
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.fragment_search_search_view, "field 'mSearchView'", SearchView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_search_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.fragment_search_view_pager, "field 'mPager'", ViewPager.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.fragment_search_tabs, "field 'mTabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.mRecyclerView = null;
    target.mPager = null;
    target.mTabs = null;
  }
}
