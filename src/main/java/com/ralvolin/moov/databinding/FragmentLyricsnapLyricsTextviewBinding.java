/*
 * Binds the fragment_lyricsnap_lyrics_textview layout, whose FrameLayout root holds an
 * AppCompatImageView btnMove and a TextView txtLyric. inflate produces the root view and hands it
 * to bind. bind resolves both children by id in a fixed order and builds the instance only when
 * both exist; otherwise it throws a NullPointerException naming the first id it failed to find.
 */
package com.ralvolin.moov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolin.moov.R;

public final class FragmentLyricsnapLyricsTextviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnMove;

  @NonNull
  public final TextView txtLyric;

  private FragmentLyricsnapLyricsTextviewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnMove, @NonNull TextView txtLyric) {
    this.rootView = rootView;
    this.btnMove = btnMove;
    this.txtLyric = txtLyric;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLyricsnapLyricsTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLyricsnapLyricsTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not parent, is returned because attach is false here; with attachToParent
    // true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_lyricsnap_lyrics_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLyricsnapLyricsTextviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // btnMove is checked first, so if both children are missing the message names btnMove.
      id = R.id.btnMove;
      AppCompatImageView btnMove = ViewBindings.findChildViewById(rootView, id);
      if (btnMove == null) {
        break missingId;
      }

      id = R.id.txtLyric;
      TextView txtLyric = ViewBindings.findChildViewById(rootView, id);
      if (txtLyric == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentLyricsnapLyricsTextviewBinding((FrameLayout) rootView, btnMove, txtLyric);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
