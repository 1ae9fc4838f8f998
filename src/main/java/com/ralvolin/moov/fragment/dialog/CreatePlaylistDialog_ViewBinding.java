/*
 * Finds the four views of the playlist dialog layout in a given root view and assigns them to the
 * matching fields of a CreatePlaylistDialog, which is what ButterKnife.bind does for that class.
 * Each lookup is required, so a layout without one of these ids fails at bind time with a message
 * naming the field. unbind clears the fields and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.ralvolin.moov.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class CreatePlaylistDialog_ViewBinding implements Unbinder {
  private CreatePlaylistDialog target;

  public CreatePlaylistDialog_ViewBinding(CreatePlaylistDialog target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.dialog_create_playlist_image, "field 'mImage'", ImageView.class);
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.dialog_create_playlist_text1, "field 'mText1'", EditText.class);
    target.mText2 = Utils.findRequiredViewAsType(source, R.id.dialog_create_playlist_text2, "field 'mText2'", EditText.class);
    target.mClear = Utils.findRequiredView(source, R.id.dialog_create_playlist_clear, "field 'mClear'");
  }

  @Override
  public void unbind() {
    CreatePlaylistDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mText1 = null;
    target.mText2 = null;
    target.mClear = null;
  }
}
