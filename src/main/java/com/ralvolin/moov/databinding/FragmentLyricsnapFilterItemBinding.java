/*
 * Wraps the fragment_lyricsnap_filter_item layout, a LinearLayout root holding two image views and
 * a text view, in a typed holder. inflate inflates the view detached, optionally adds it to the
 * parent, then calls bind. bind finds each child by id and either builds the holder or throws,
 * naming the first child it could not find.
 */
package com.ralvolin.moov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolin.moov.R;

public final class FragmentLyricsnapFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView select;

  @NonNull
  public final TextView title;

  private FragmentLyricsnapFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView select,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.select = select;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLyricsnapFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLyricsnapFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so LayoutInflater can create layout params that fit it, while
    // false keeps it from attaching; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_lyricsnap_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLyricsnapFilterItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      // The id is set before each lookup so that after a break it still holds the id that failed;
      // the order image, select, title decides which one is reported when several are missing.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.select;
      AppCompatImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentLyricsnapFilterItemBinding((LinearLayout) rootView, image, select, title);
    }
    // getResourceName returns the package:type/entry form, so a missing select view yields a
    // message ending in ":id/select".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
