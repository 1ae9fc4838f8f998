/*
 * Resolves the seven views of a SelectItemVH from its item view: image, title, subtitle, the
 * explicit and lossless markers, the off-air container and the check image. Unbind sets them all
 * back to null and throws if it is called a second time.
 */
package com.ralvolin.moov.fragment.select.add.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class SelectItemVH_ViewBinding implements Unbinder {
    private SelectItemVH target;

    @UiThread
    public SelectItemVH_ViewBinding(SelectItemVH target, View source) {
        this.target = target;

        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
        target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitleView'", TextView.class);
        // These three lookups return a plain View with no type check, so any view class works
        // under these ids. They still throw if the id is missing.
        target.mExplicitView = Utils.findRequiredView(source, R.id.explicit, "field 'mExplicitView'");
        target.mLosslessView = Utils.findRequiredView(source, R.id.lossless, "field 'mLosslessView'");
        target.mOffairView = Utils.findRequiredView(source, R.id.offair_container, "field 'mOffairView'");
        target.mCheckView = Utils.findRequiredViewAsType(source, R.id.check, "field 'mCheckView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectItemVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy lets the fields be cleared after the binding has let go of the holder.
        this.target = null;

        target.mImageView = null;
        target.mTitleView = null;
        target.mSubtitleView = null;
        target.mExplicitView = null;
        target.mLosslessView = null;
        target.mOffairView = null;
        target.mCheckView = null;
    }
}
