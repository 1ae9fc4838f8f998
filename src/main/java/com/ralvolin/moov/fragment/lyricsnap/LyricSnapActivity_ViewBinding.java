/*
 * Binds the lyric snap activity's toolbar, lyric art view, four tool buttons, bottom container and
 * online notice to its fields, and clears them again in unbind. The constructor looks up each view
 * by ID under a root view and writes it into the activity; unbind then drops those references. The
 * calls must come in that order, and unbind may run only once.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.ToolbarView;
import com.ralvolin.moov.fragment.lyricsnap.view.LyricSnapView;

public class LyricSnapActivity_ViewBinding implements Unbinder {
  private LyricSnapActivity target;

  @UiThread
  public LyricSnapActivity_ViewBinding(LyricSnapActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LyricSnapActivity_ViewBinding(LyricSnapActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view is not of the given class, and the quoted
    // field name is used in that error message.
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.activity_toolbar, "field 'mToolbarView'", ToolbarView.class);
    target.lyricSnapView = Utils.findRequiredViewAsType(source, R.id.lyricsArtView, "field 'lyricSnapView'", LyricSnapView.class);
    target.btnLyrics = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btnLyrics'", ImageView.class);
    target.btnImage = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btnImage'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btnText'", ImageView.class);
    target.btnFilter = Utils.findRequiredViewAsType(source, R.id.btn4, "field 'btnFilter'", ImageView.class);
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomContainer'", LinearLayout.class);
    target.needOnline = Utils.findRequiredViewAsType(source, R.id.need_online, "field 'needOnline'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LyricSnapActivity target = this.target;
    // Emptying target before nulling the fields makes a second unbind throw here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarView = null;
    target.lyricSnapView = null;
    target.btnLyrics = null;
    target.btnImage = null;
    target.btnText = null;
    target.btnFilter = null;
    target.bottomContainer = null;
    target.needOnline = null;
  }
}
