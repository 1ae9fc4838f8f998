/*
 * Binds PlaylistHeaderVH's five view fields from the source view and clears them again. The
 * constructor looks each id up and checks the type where the field is a TextView, ImageView or
 * SmallBang. unbind nulls the fields and drops the target, so a second unbind throws.
 */
package com.ralvolin.moov.fragment.profile.playlist;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.view.SmallBang;

public final class PlaylistHeaderVH_ViewBinding implements Unbinder {
    private PlaylistHeaderVH target;

    @UiThread
    public PlaylistHeaderVH_ViewBinding(PlaylistHeaderVH target, View source) {
        this.target = target;

        // The two buttons use plain findRequiredView because their fields are typed View. A
        // missing id throws, with the field name in the message.
        target.mCollectButton = Utils.findRequiredView(source, R.id.collect, "field 'mCollectButton'");
        target.mCollectTextView = Utils.findRequiredViewAsType(source, R.id.collect_text, "field 'mCollectTextView'", TextView.class);
        target.mCollectImageView = Utils.findRequiredViewAsType(source, R.id.collect_image, "field 'mCollectImageView'", ImageView.class);
        target.mDownloadButton = Utils.findRequiredView(source, R.id.download, "field 'mDownloadButton'");
        target.mSmallBangView = Utils.findRequiredViewAsType(source, R.id.bang, "field 'mSmallBangView'", SmallBang.class);
    }

    @Override
    public void unbind() {
        PlaylistHeaderVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the IllegalStateException above.
        this.target = null;

        target.mCollectButton = null;
        target.mCollectTextView = null;
        target.mCollectImageView = null;
        target.mDownloadButton = null;
        target.mSmallBangView = null;
    }
}
