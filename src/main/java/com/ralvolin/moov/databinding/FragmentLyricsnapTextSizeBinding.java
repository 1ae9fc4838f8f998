/*
 * Binds the fragment_lyricsnap_text_size layout, a LinearLayout root holding the
 * AppCompatImageViews zoom_in and zoom_out. inflate creates the tree, and bind resolves zoom_in
 * then zoom_out. It returns an instance when both exist and otherwise throws a
 * NullPointerException naming the first missing id. FragmentLyricsnapTextBinding uses bind on its
 * text_size_container view to build its nested field.
 */
package com.ralvolin.moov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolin.moov.R;

public final class FragmentLyricsnapTextSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView zoomIn;

  @NonNull
  public final AppCompatImageView zoomOut;

  private FragmentLyricsnapTextSizeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView zoomIn, @NonNull AppCompatImageView zoomOut) {
    this.rootView = rootView;
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLyricsnapTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLyricsnapTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lyricsnap_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLyricsnapTextSizeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // If only zoom_out is missing, zoom_in still succeeds and the message names zoom_out; if
      // both are missing it names zoom_in.
      id = R.id.zoom_in;
      AppCompatImageView zoomIn = ViewBindings.findChildViewById(rootView, id);
      if (zoomIn == null) {
        break missingId;
      }

      id = R.id.zoom_out;
      AppCompatImageView zoomOut = ViewBindings.findChildViewById(rootView, id);
      if (zoomOut == null) {
        break missingId;
      }

      return new FragmentLyricsnapTextSizeBinding((LinearLayout) rootView, zoomIn, zoomOut);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
