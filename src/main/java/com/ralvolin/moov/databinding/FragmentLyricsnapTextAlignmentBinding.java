/*
 * Binds the fragment_lyricsnap_text_alignment layout, a LinearLayout root holding three
 * AppCompatImageViews with ids center_align, left_align and right_align. inflate creates the tree
 * and calls bind, which resolves the three ids in that order and returns an instance only when
 * every one is found. FragmentLyricsnapTextBinding also calls bind directly on a view it finds
 * inside its own layout, so this class binds both standalone and nested copies of this layout.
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

public final class FragmentLyricsnapTextAlignmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView centerAlign;

  @NonNull
  public final AppCompatImageView leftAlign;

  @NonNull
  public final AppCompatImageView rightAlign;

  private FragmentLyricsnapTextAlignmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView centerAlign, @NonNull AppCompatImageView leftAlign,
      @NonNull AppCompatImageView rightAlign) {
    this.rootView = rootView;
    this.centerAlign = centerAlign;
    this.leftAlign = leftAlign;
    this.rightAlign = rightAlign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLyricsnapTextAlignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLyricsnapTextAlignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lyricsnap_text_alignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLyricsnapTextAlignmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Order matters only for the error message: with left_align and right_align both absent, the
      // exception names left_align.
      id = R.id.center_align;
      AppCompatImageView centerAlign = ViewBindings.findChildViewById(rootView, id);
      if (centerAlign == null) {
        break missingId;
      }

      id = R.id.left_align;
      AppCompatImageView leftAlign = ViewBindings.findChildViewById(rootView, id);
      if (leftAlign == null) {
        break missingId;
      }

      id = R.id.right_align;
      AppCompatImageView rightAlign = ViewBindings.findChildViewById(rootView, id);
      if (rightAlign == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; field names are camel-cased forms of the
      // underscored ids.
      return new FragmentLyricsnapTextAlignmentBinding((LinearLayout) rootView, centerAlign,
          leftAlign, rightAlign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
