/*
 * Binds the view_offair layout to typed fields. inflate() creates the view tree from
 * R.layout.view_offair and passes its root to bind(). bind() looks up the container and the marker
 * by id and throws at once if either is missing. getRoot() returns the root ConstraintLayout that
 * bind() cast and stored.
 */
package com.ralvolin.moov.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolin.moov.base.R;

public final class ViewOffairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View offairContainer;

  @NonNull
  public final AppCompatImageView offairMarker;

  private ViewOffairBinding(@NonNull ConstraintLayout rootView, @NonNull View offairContainer,
      @NonNull AppCompatImageView offairMarker) {
    this.rootView = rootView;
    this.offairContainer = offairContainer;
    this.offairMarker = offairMarker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOffairBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOffairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. With attachToParent true
    // and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_offair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOffairBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Any missing child breaks out of this labeled block to the error path below. Only the success
    // path returns from inside it.
    missingId: {
      id = R.id.offair_container;
      View offairContainer = ViewBindings.findChildViewById(rootView, id);
      if (offairContainer == null) {
        break missingId;
      }

      id = R.id.offair_marker;
      AppCompatImageView offairMarker = ViewBindings.findChildViewById(rootView, id);
      if (offairMarker == null) {
        break missingId;
      }

      // The cast assumes the root of the bound view is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ViewOffairBinding((ConstraintLayout) rootView, offairContainer, offairMarker);
    }
    // id still holds the last id tried, so the message names the first view not found, in
    // Android's package:id/entry form, for example ending in id/offair_marker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
