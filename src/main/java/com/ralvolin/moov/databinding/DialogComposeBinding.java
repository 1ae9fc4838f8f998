/*
 * Wraps the dialog_compose layout, a ConstraintLayout root holding one ComposeView, so callers
 * reach both views through typed fields. Both inflate overloads build the view tree and pass it to
 * bind, which is also the entry point for an existing tree. bind builds the object only once the
 * ComposeView is found, and otherwise throws a NullPointerException naming the missing ID.
 */
package com.ralvolin.moov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolin.moov.R;

public final class DialogComposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView compose;

  private DialogComposeBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView compose) {
    this.rootView = rootView;
    this.compose = compose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is always left to
    // the next lines; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComposeBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.compose;
      ComposeView compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other class
      // fails here with ClassCastException.
      return new DialogComposeBinding((ConstraintLayout) rootView, compose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
