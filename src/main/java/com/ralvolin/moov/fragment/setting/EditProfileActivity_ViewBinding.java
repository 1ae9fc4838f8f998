/*
 * Binds the EditProfileActivity's toolbar, image container, image view, input list, loading
 * overlay and tc text view to their layout views by id. Unbind clears those references.
 */
package com.ralvolin.moov.fragment.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.ToolbarView;

public final class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // The window's decor view is the root of the whole activity view tree, so every id in the
    // content layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.fragment_toolbar, "field 'mToolbar'", ToolbarView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", RelativeLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.view_holder_setting_user_info_image, "field 'mImageView'", ImageView.class);
    target.inputList = Utils.findRequiredViewAsType(source, R.id.input_list, "field 'inputList'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.tc = Utils.findRequiredViewAsType(source, R.id.tc, "field 'tc'", TextView.class);
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // Unbinding works once only, and a second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbind.
    target.mToolbar = null;
    target.mImage = null;
    target.mImageView = null;
    target.inputList = null;
    target.loading = null;
    target.tc = null;
  }
}
