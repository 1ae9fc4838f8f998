/*
 * Binds the text-editing controls of a LyricsTextFragment layout to the fragment's fields with
 * ButterKnife, and clears them again. The constructor looks up six ImageView buttons and the
 * ColorPicker inside the given source view. unbind() nulls the same seven fields and may run only
 * once per binding.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.fragment.lyricsnap.view.ColorPicker;

public class LyricsTextFragment_ViewBinding implements Unbinder {
  private LyricsTextFragment target;

  public LyricsTextFragment_ViewBinding(LyricsTextFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that error message.
    target.btnZoomIn = Utils.findRequiredViewAsType(source, R.id.btnZoomIn, "field 'btnZoomIn'", ImageView.class);
    target.btnZoomOut = Utils.findRequiredViewAsType(source, R.id.btnZoomOut, "field 'btnZoomOut'", ImageView.class);
    target.btnLeftAlign = Utils.findRequiredViewAsType(source, R.id.btnLeftAlign, "field 'btnLeftAlign'", ImageView.class);
    target.btnCenterAlign = Utils.findRequiredViewAsType(source, R.id.btnCenterAlign, "field 'btnCenterAlign'", ImageView.class);
    target.btnRightAlign = Utils.findRequiredViewAsType(source, R.id.btnRightAlign, "field 'btnRightAlign'", ImageView.class);
    target.btnShadow = Utils.findRequiredViewAsType(source, R.id.btnShadow, "field 'btnShadow'", ImageView.class);
    target.colorPicker = Utils.findRequiredViewAsType(source, R.id.colorPicker, "field 'colorPicker'", ColorPicker.class);
  }

  @Override
  public void unbind() {
    LyricsTextFragment target = this.target;
    // target was nulled by the first unbind(), so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnZoomIn = null;
    target.btnZoomOut = null;
    target.btnLeftAlign = null;
    target.btnCenterAlign = null;
    target.btnRightAlign = null;
    target.btnShadow = null;
    target.colorPicker = null;
  }
}
