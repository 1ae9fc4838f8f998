/*
 * Fills ChartHeaderVH's six @BindView fields by looking up each id in the item view, and nulls
 * them again in unbind, so the holder may use them only between the two calls.
 */
package com.ralvolin.moov.fragment.profile.chart;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.view.SmallBang;

public final class ChartHeaderVH_ViewBinding implements Unbinder {

    private ChartHeaderVH target;

    @UiThread
    public ChartHeaderVH_ViewBinding(final ChartHeaderVH target, final View source) {
        this.target = target;
        // Each lookup is required: a missing id throws, with the quoted text naming the field in
        // the error. The typed lookups also throw when the view is not of the given class.
        target.mCollectButton = Utils.findRequiredView(source, R.id.collect, "field 'mCollectButton'");
        target.mCollectTextView = Utils.findRequiredViewAsType(source, R.id.collect_text, "field 'mCollectTextView'", TextView.class);
        target.mCollectImageView = Utils.findRequiredViewAsType(source, R.id.collect_image, "field 'mCollectImageView'", ImageView.class);
        target.mDownloadButton = Utils.findRequiredView(source, R.id.download, "field 'mDownloadButton'");
        target.mDownloadText = Utils.findRequiredViewAsType(source, R.id.download_text, "field 'mDownloadText'", TextView.class);
        target.mSmallBangView = Utils.findRequiredViewAsType(source, R.id.bang, "field 'mSmallBangView'", SmallBang.class);
    }

    @Override
    public void unbind() {
        final ChartHeaderVH target = this.target;
        // target is cleared before the fields are nulled, so a second unbind throws instead of
        // running twice. Nulling the fields drops the holder's references to its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mCollectButton = null;
        target.mCollectTextView = null;
        target.mCollectImageView = null;
        target.mDownloadButton = null;
        target.mDownloadText = null;
        target.mSmallBangView = null;
    }
}
