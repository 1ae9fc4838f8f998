/*
 * Binds the fragment_lyricsnap_lyrics_msg layout, a FrameLayout root holding one TextView with id
 * txtMsg. Both inflate overloads inflate the layout and pass the result to bind. bind looks up
 * txtMsg and throws a NullPointerException naming the id if it is absent; otherwise it wraps root
 * and child in an instance whose fields are final.
 */
package com.ralvolin.moov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolin.moov.R;

public final class FragmentLyricsnapLyricsMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtMsg;

  private FragmentLyricsnapLyricsMsgBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLyricsnapLyricsMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLyricsnapLyricsMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout's own root rather than parent, which is
    // the view bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_lyricsnap_lyrics_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLyricsnapLyricsMsgBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      return new FragmentLyricsnapLyricsMsgBinding((FrameLayout) rootView, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
