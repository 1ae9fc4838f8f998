/*
 * Binds the dialog_running_cool_down layout, whose root is a LinearLayout, to three typed fields:
 * an AppCompatButton, a FrameLayout stored as btnOK and a title TextView. Callers either inflate a
 * new tree or hand an existing one to bind; both paths end in the same ordered lookups. An absent
 * view stops binding with a NullPointerException that names its resource ID.
 */
package com.ralvolin.moov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolin.moov.R;

public final class DialogRunningCoolDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Declared as a FrameLayout, so only View and FrameLayout methods are reachable on it without a
   * further cast.
   */
  @NonNull
  public final FrameLayout btnOK;

  @NonNull
  public final TextView dialogRuncooldownOkTitle;

  private DialogRunningCoolDownBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull FrameLayout btnOK,
      @NonNull TextView dialogRuncooldownOkTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.dialogRuncooldownOkTitle = dialogRuncooldownOkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRunningCoolDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRunningCoolDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached in every case; attaching is done by hand below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_running_cool_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRunningCoolDownBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      // The assignment casts the found view to FrameLayout; a view of an unrelated class under
      // btnOK fails with ClassCastException.
      FrameLayout btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.dialog_runcooldown_ok_title;
      TextView dialogRuncooldownOkTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogRuncooldownOkTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, the type getRoot returns.
      return new DialogRunningCoolDownBinding((LinearLayout) rootView, btnCancel, btnOK,
          dialogRuncooldownOkTitle);
    }
    // id holds the ID of the lookup that just failed; for example a missing btnOK yields a message
    // ending in the resource name of btnOK.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
