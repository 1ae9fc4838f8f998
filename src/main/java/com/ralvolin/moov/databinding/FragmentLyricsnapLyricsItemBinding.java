/*
 * Binds one row of the fragment_lyricsnap_lyrics_item layout. inflate builds the row and passes it
 * to bind. bind uses the LinearLayout root itself as bg and looks up a CheckBox and a TextView by
 * id. If either is absent, bind throws a NullPointerException naming the first one missing.
 */
package com.ralvolin.moov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolin.moov.R;

public final class FragmentLyricsnapLyricsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView txtLyric;

  private FragmentLyricsnapLyricsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bg, @NonNull CheckBox checkbox, @NonNull TextView txtLyric) {
    this.rootView = rootView;
    this.bg = bg;
    this.checkbox = checkbox;
    this.txtLyric = txtLyric;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLyricsnapLyricsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLyricsnapLyricsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lyricsnap_lyrics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLyricsnapLyricsItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    LinearLayout bg = (LinearLayout) rootView;

    // bg came from casting the root above, so only two ids are searched. A root that is not a
    // LinearLayout has already thrown ClassCastException before any missing child can be reported.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Worked case: if checkbox is found but txtLyric is not, the break leaves id equal to
      // R.id.txtLyric and the message names txtLyric's resource.
      id = R.id.txtLyric;
      TextView txtLyric = ViewBindings.findChildViewById(rootView, id);
      if (txtLyric == null) {
        break missingId;
      }

      // The first two arguments are the same view, so rootView and bg refer to one LinearLayout.
      return new FragmentLyricsnapLyricsItemBinding((LinearLayout) rootView, bg, checkbox, txtLyric);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
