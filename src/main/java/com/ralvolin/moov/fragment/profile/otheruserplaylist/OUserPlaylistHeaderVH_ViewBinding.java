/*
 * Finds each view named by OUserPlaylistHeaderVH's bound fields inside a source view and assigns
 * it to the matching field on the holder, then clears those fields again on unbind.
 */
package com.ralvolin.moov.fragment.profile.otheruserplaylist;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.view.SmallBang;

public final class OUserPlaylistHeaderVH_ViewBinding implements Unbinder {
  private OUserPlaylistHeaderVH target;

  @UiThread
  public OUserPlaylistHeaderVH_ViewBinding(OUserPlaylistHeaderVH target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source, naming the field in the message; the
    // AsType lookups also check the view's class.
    target.mCollectButton = Utils.findRequiredView(source, R.id.collect, "field 'mCollectButton'");
    target.mCollectTextView = Utils.findRequiredViewAsType(source, R.id.collect_text, "field 'mCollectTextView'", TextView.class);
    target.mCollectImageView = Utils.findRequiredViewAsType(source, R.id.collect_image, "field 'mCollectImageView'", ImageView.class);
    target.mDownloadButton = Utils.findRequiredView(source, R.id.download, "field 'mDownloadButton'");
    target.mSmallBangView = Utils.findRequiredViewAsType(source, R.id.small_bang, "field 'mSmallBangView'", SmallBang.class);
  }

  @Override
  public void unbind() {
    OUserPlaylistHeaderVH target = this.target;
    // A second unbind finds target already null and throws, because the reference is cleared
    // before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollectButton = null;
    target.mCollectTextView = null;
    target.mCollectImageView = null;
    target.mDownloadButton = null;
    target.mSmallBangView = null;
  }
}
