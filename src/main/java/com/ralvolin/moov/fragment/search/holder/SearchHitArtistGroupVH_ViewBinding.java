/*
 * Binds the four GridItemView slots of a SearchHitArtistGroupVH by id and releases them on unbind.
 * The field order matches the slot order that bind uses: containers 1 to 3 for artists and
 * container 4 for the catalog entry.
 */
package com.ralvolin.moov.fragment.search.holder;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.general.GridItemView;

public final class SearchHitArtistGroupVH_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards.
   */
  private SearchHitArtistGroupVH target;

  @UiThread
  public SearchHitArtistGroupVH_ViewBinding(SearchHitArtistGroupVH target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the container id is absent or the
    // view is not a GridItemView, so all four slots must exist in the layout.
    target.mGridItemView1 = Utils.findRequiredViewAsType(source, R.id.view_holder_search_hit_artist_container_1, "field 'mGridItemView1'", GridItemView.class);
    target.mGridItemView2 = Utils.findRequiredViewAsType(source, R.id.view_holder_search_hit_artist_container_2, "field 'mGridItemView2'", GridItemView.class);
    target.mGridItemView3 = Utils.findRequiredViewAsType(source, R.id.view_holder_search_hit_artist_container_3, "field 'mGridItemView3'", GridItemView.class);
    target.mGridItemView4 = Utils.findRequiredViewAsType(source, R.id.view_holder_search_hit_artist_container_4, "field 'mGridItemView4'", GridItemView.class);
  }

  @Override
  public void unbind() {
    SearchHitArtistGroupVH target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the grid views.
    target.mGridItemView1 = null;
    target.mGridItemView2 = null;
    target.mGridItemView3 = null;
    target.mGridItemView4 = null;
  }
}
