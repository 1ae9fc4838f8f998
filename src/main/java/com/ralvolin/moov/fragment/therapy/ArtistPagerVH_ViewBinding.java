/*
 * Looks up ArtistPagerVH's header text, head RecyclerView, pager container and large image by id
 * in the holder's item view, and clears those references again on unbind.
 */
package com.ralvolin.moov.fragment.therapy;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

import me.crosswall.lib.coverflow.core.PagerContainer;

public final class ArtistPagerVH_ViewBinding implements Unbinder {
  private ArtistPagerVH target;

  @UiThread
  public ArtistPagerVH_ViewBinding(ArtistPagerVH target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or has another view type,
    // and names the field in the error.
    target.mText = Utils.findRequiredViewAsType(source, R.id.view_holder_artist_pager_header_text, "field 'mText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_holder_artist_pager_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mPagerContainer = Utils.findRequiredViewAsType(source, R.id.view_holder_artist_pager_container, "field 'mPagerContainer'", PagerContainer.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.view_holder_artist_pager_image, "field 'mImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ArtistPagerVH target = this.target;
    // Unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mRecyclerView = null;
    target.mPagerContainer = null;
    target.mImage = null;
  }
}
