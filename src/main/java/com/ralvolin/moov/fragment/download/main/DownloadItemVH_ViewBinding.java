/*
 * Connects a DownloadItemVH to its row layout: the constructor finds title, subtitle, image, star,
 * status icon, lossless badge and auto-download switch by id under the row view and writes them
 * into the holder's package-visible fields, failing at once if one is missing or has the wrong
 * type. unbind nulls those fields so the holder stops referencing the views.
 */
package com.ralvolin.moov.fragment.download.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class DownloadItemVH_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null target makes a second unbind throw.
     */
    private DownloadItemVH target;

    @UiThread
    public DownloadItemVH_ViewBinding(DownloadItemVH target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_holder_download_item_title, "field 'mTitle'", TextView.class);
        target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.view_holder_download_item_subtitle, "field 'mSubtitle'", TextView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.view_holder_download_item_image, "field 'mImage'", ImageView.class);
        // mStar and mLossless are declared as plain View, so they are looked up without a type
        // check.
        target.mStar = Utils.findRequiredView(source, R.id.view_holder_download_item_star, "field 'mStar'");
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.view_holder_download_item_status, "field 'mStatus'", ImageView.class);
        target.mLossless = Utils.findRequiredView(source, R.id.view_holder_download_item_lossless, "field 'mLossless'");
        target.mSwitch = Utils.findRequiredViewAsType(source, R.id.view_holder_download_item_switch, "field 'mSwitch'", SwitchCompat.class);
    }

    @Override
    public void unbind() {
        DownloadItemVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mSubtitle = null;
        target.mImage = null;
        target.mStar = null;
        target.mStatus = null;
        target.mLossless = null;
        target.mSwitch = null;
    }
}
