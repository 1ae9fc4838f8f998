/*
 * Attaches the single GridItemView container to a SearchHitArtistVH and clears it on unbind.
 */
package com.ralvolin.moov.fragment.search.holder;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.general.GridItemView;

public final class SearchHitArtistVH_ViewBinding implements Unbinder {
  private SearchHitArtistVH target;

  @UiThread
  public SearchHitArtistVH_ViewBinding(SearchHitArtistVH target, View source) {
    this.target = target;

    // Throws with the quoted field description if the container id is missing or the view has
    // another type.
    target.mGridItemView = Utils.findRequiredViewAsType(source, R.id.view_holder_search_hit_artist_item_container, "field 'mGridItemView'", GridItemView.class);
  }

  @Override
  public void unbind() {
    SearchHitArtistVH target = this.target;
    // Unbind works once; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridItemView = null;
  }
}
