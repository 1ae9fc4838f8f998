/*
 * Binds the popup layout, whose root is itself the only bound view, an AppCompatImageView. inflate
 * creates it and bind casts the root, so getRoot and the popup field refer to the same object.
 */
package com.ralvolin.moov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralvolin.moov.R;

public final class PopupBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView popup;

  private PopupBinding(@NonNull AppCompatImageView rootView, @NonNull AppCompatImageView popup) {
    this.rootView = rootView;
    this.popup = popup;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBinding bind(@NonNull View rootView) {
    // Needed because no child lookup runs here to fail on null; the casts below would accept null
    // without complaint.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search: the root itself is the popup view, and a root of another class throws
    // ClassCastException here.
    AppCompatImageView popup = (AppCompatImageView) rootView;

    return new PopupBinding((AppCompatImageView) rootView, popup);
  }
}
