/*
 * Assigns UserPlaylistHeaderVH's download button from the source view and clears it in unbind,
 * which can run only once per instance.
 */
package com.ralvolin.moov.fragment.profile.userplaylist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class UserPlaylistHeaderVH_ViewBinding implements Unbinder {
    private UserPlaylistHeaderVH target;

    @UiThread
    public UserPlaylistHeaderVH_ViewBinding(UserPlaylistHeaderVH target, View source) {
        this.target = target;

        // Throws if the layout has no R.id.download, naming the field in the message.
        target.mDownloadButton = Utils.findRequiredView(source, R.id.download, "field 'mDownloadButton'");
    }

    /**
     * A subclass that overrides unbind must call this version so the field is still nulled.
     */
    @CallSuper
    @Override
    public void unbind() {
        UserPlaylistHeaderVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDownloadButton = null;
    }
}
