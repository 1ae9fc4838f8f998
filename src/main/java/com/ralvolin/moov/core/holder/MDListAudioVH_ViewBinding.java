/*
 * Connects MDListAudioVH's view fields to views found under the given root, and later clears them.
 * The constructor looks up each of the 17 fields by id through ButterKnife's Utils. The required
 * lookups throw an exception naming the field when a view is missing. unbind nulls the same 17
 * fields and drops the target, so a second call throws IllegalStateException.
 */
package com.ralvolin.moov.core.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.R;
import com.ralvolin.moov.base.view.SmallBang;

public final class MDListAudioVH_ViewBinding implements Unbinder {
    private MDListAudioVH target;

    /**
     * Pass the inflated row root. The fields are assigned directly, so they must stay accessible
     * from this package.
     */
    public MDListAudioVH_ViewBinding(MDListAudioVH target, View source) {
        this.target = target;

        // The AsType variant also checks the view against the given class. The quoted description
        // appears only in error messages.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
        target.mIndexView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.index, "field 'mIndexView'", TextView.class);
        target.lottiePlayView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.lottie_play, "field 'lottiePlayView'", LottieAnimationView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'mTitleView'", TextView.class);
        target.mSubtitleView = Utils.findRequiredViewAsType(source, hk.norrezo.therapy.R.id.subtitle, "field 'mSubtitleView'", TextView.class);
        target.mDownloadView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.download, "field 'mDownloadView'", ImageView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        // Plain View fields use the untyped lookup, with no class check.
        target.mExplicitView = Utils.findRequiredView(source, hk.norrezo.therapy.R.id.explicit, "field 'mExplicitView'");
        target.mLosslessView = Utils.findRequiredView(source, hk.norrezo.therapy.R.id.lossless, "field 'mLosslessView'");
        target.mStarView = Utils.findRequiredViewAsType(source, hk.norrezo.therapy.R.id.star, "field 'mStarView'", ImageView.class);
        target.mMoreView = Utils.findRequiredViewAsType(source, hk.norrezo.therapy.R.id.more, "field 'mMoreView'", ImageView.class);
        target.mSmallBangView = Utils.findRequiredViewAsType(source, hk.norrezo.therapy.R.id.bang, "field 'mSmallBangView'", SmallBang.class);
        target.mOffairMarker = Utils.findRequiredView(source, com.ralvolin.moov.R.id.offair_marker, "field 'mOffairMarker'");
        target.mOffairView = Utils.findRequiredView(source, com.ralvolin.moov.R.id.offair_container, "field 'mOffairView'");
        target.mNeedRefreshView = Utils.findRequiredView(source, com.ralvolin.moov.R.id.need_refresh_container, "field 'mNeedRefreshView'");
        target.mChartView = Utils.findRequiredView(source, com.ralvolin.moov.R.id.chart_container, "field 'mChartView'");
        target.mChartTextView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.chart_text, "field 'mChartTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared first, so a repeated call sees
        // null and throws instead of clearing twice.
        MDListAudioVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mIndexView = null;
        target.lottiePlayView = null;
        target.mTitleView = null;
        target.mSubtitleView = null;
        target.mDownloadView = null;
        target.mProgressBar = null;
        target.mExplicitView = null;
        target.mLosslessView = null;
        target.mStarView = null;
        target.mMoreView = null;
        target.mSmallBangView = null;
        target.mOffairMarker = null;
        target.mOffairView = null;
        target.mNeedRefreshView = null;
        target.mChartView = null;
        target.mChartTextView = null;
    }
}
