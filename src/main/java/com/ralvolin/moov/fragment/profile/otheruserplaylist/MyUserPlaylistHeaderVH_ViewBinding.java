/*
 * Assigns and clears MyUserPlaylistHeaderVH's download button. The constructor looks up
 * R.id.download in the source view, and unbind nulls the field and fails if it is called a second
 * time.
 */
package com.ralvolin.moov.fragment.profile.otheruserplaylist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class MyUserPlaylistHeaderVH_ViewBinding implements Unbinder {
    private MyUserPlaylistHeaderVH target;

    @UiThread
    public MyUserPlaylistHeaderVH_ViewBinding(MyUserPlaylistHeaderVH target, View source) {
        this.target = target;

        // findRequiredView throws when the layout lacks this id, and names the field in the
        // message.
        target.mDownloadButton = Utils.findRequiredView(source, R.id.download, "field 'mDownloadButton'");
    }

    /**
     * A subclass that overrides unbind must call this version so the field is still cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        MyUserPlaylistHeaderVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDownloadButton = null;
    }
}
