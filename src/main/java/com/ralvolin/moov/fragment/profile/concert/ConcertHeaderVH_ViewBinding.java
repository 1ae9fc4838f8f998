/*
 * Assigns and later releases ConcertHeaderVH's four @BindView fields, using the holder's item view
 * as the lookup root.
 */
package com.ralvolin.moov.fragment.profile.concert;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.view.SmallBang;

public final class ConcertHeaderVH_ViewBinding implements Unbinder {

    private ConcertHeaderVH target;

    @UiThread
    public ConcertHeaderVH_ViewBinding(final ConcertHeaderVH target, final View source) {
        this.target = target;
        // Each lookup is required. A missing id, or a wrong view class for the typed ones, throws
        // with the field named from the quoted text.
        target.mCollectButton = Utils.findRequiredView(source, R.id.collect, "field 'mCollectButton'");
        target.mCollectTextView = Utils.findRequiredViewAsType(source, R.id.collect_text, "field 'mCollectTextView'", TextView.class);
        target.mCollectImageView = Utils.findRequiredViewAsType(source, R.id.collect_image, "field 'mCollectImageView'", ImageView.class);
        target.mSmallBangView = Utils.findRequiredViewAsType(source, R.id.bang, "field 'mSmallBangView'", SmallBang.class);
    }

    @Override
    public void unbind() {
        final ConcertHeaderVH target = this.target;
        // Fails on a second call because target is already null. The fields are nulled so the
        // holder stops referencing its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mCollectButton = null;
        target.mCollectTextView = null;
        target.mCollectImageView = null;
        target.mSmallBangView = null;
    }
}
