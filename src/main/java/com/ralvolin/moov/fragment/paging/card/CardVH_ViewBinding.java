/*
 * ButterKnife binding for CardVH. The constructor looks up each view by id in source and writes it
 * into the holder's fields, and unbind clears those fields again. A binding can be unbound only
 * once.
 */
package com.ralvolin.moov.fragment.paging.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import android.widget.ImageView;

public class CardVH_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, which is how a second unbind is detected.
   */
  private CardVH target;

  @UiThread
  public CardVH_ViewBinding(CardVH target, View source) {
    this.target = target;

    // These lookups throw if an id is missing from source or, for the typed lookups, if the view
    // has another type, so the card layout must contain all of these ids. The rank views are
    // looked up as plain View.
    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
    target.mTitle1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'mTitle1'", TextView.class);
    target.mTitle2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'mTitle2'", TextView.class);
    target.mTitle3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'mTitle3'", TextView.class);
    target.mTitle4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'mTitle4'", TextView.class);
    target.mTitle5 = Utils.findRequiredViewAsType(source, R.id.title5, "field 'mTitle5'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mRank1 = Utils.findRequiredView(source, R.id.rank1, "field 'mRank1'");
    target.mRank2 = Utils.findRequiredView(source, R.id.rank2, "field 'mRank2'");
    target.mRank3 = Utils.findRequiredView(source, R.id.rank3, "field 'mRank3'");
    target.mRank4 = Utils.findRequiredView(source, R.id.rank4, "field 'mRank4'");
    target.mRank5 = Utils.findRequiredView(source, R.id.rank5, "field 'mRank5'");
    target.mQuickPlay = Utils.findRequiredViewAsType(source, R.id.quick_play, "field 'mQuickPlay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardVH target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This field is cleared before the holder's fields, so the binding drops its reference to the
    // holder even though the fields are still being reset.
    this.target = null;

    target.mHeaderTitle = null;
    target.mTitle1 = null;
    target.mTitle2 = null;
    target.mTitle3 = null;
    target.mTitle4 = null;
    target.mTitle5 = null;
    target.mImage = null;
    target.mRank1 = null;
    target.mRank2 = null;
    target.mRank3 = null;
    target.mRank4 = null;
    target.mRank5 = null;
    target.mQuickPlay = null;
  }
}
