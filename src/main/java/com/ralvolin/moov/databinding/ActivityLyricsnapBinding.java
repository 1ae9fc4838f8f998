package com.ralvolin.moov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolin.moov.R;
import com.ralvolin.moov.fragment.lyricsnap.view.LyricSnapView;

/**
 * Binding for the lyric snap editor: the toolbar, the snap canvas, the three page buttons over the
 * panel container, the offline message and the share page's container.
 */
public final class ActivityLyricsnapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView editorButton;

  @NonNull
  public final ImageView galleryButton;

  @NonNull
  public final LyricSnapView lyricSnapView;

  @NonNull
  public final ImageView lyricsButton;

  @NonNull
  public final TextView needOnlineText;

  @NonNull
  public final FrameLayout shareContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLyricsnapBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomContainer, @NonNull FrameLayout container, @NonNull ImageView editorButton, @NonNull ImageView galleryButton, @NonNull LyricSnapView lyricSnapView, @NonNull ImageView lyricsButton, @NonNull TextView needOnlineText, @NonNull FrameLayout shareContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.container = container;
    this.editorButton = editorButton;
    this.galleryButton = galleryButton;
    this.lyricSnapView = lyricSnapView;
    this.lyricsButton = lyricsButton;
    this.needOnlineText = needOnlineText;
    this.shareContainer = shareContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLyricsnapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLyricsnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself, not the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_lyricsnap, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLyricsnapBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      // Children are checked in field order and only the first missing one is reported, so a
      // layout missing several needs several runs to find them all.
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.editor_button;
      ImageView editorButton = ViewBindings.findChildViewById(rootView, id);
      if (editorButton == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      ImageView galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.lyric_snap_view;
      // The lookup casts to the assigned type, so the view under this id must be a LyricSnapView
      // or this line throws ClassCastException.
      LyricSnapView lyricSnapView = ViewBindings.findChildViewById(rootView, id);
      if (lyricSnapView == null) {
        break missingId;
      }

      id = R.id.lyrics_button;
      ImageView lyricsButton = ViewBindings.findChildViewById(rootView, id);
      if (lyricsButton == null) {
        break missingId;
      }

      id = R.id.need_online_text;
      TextView needOnlineText = ViewBindings.findChildViewById(rootView, id);
      if (needOnlineText == null) {
        break missingId;
      }

      id = R.id.share_container;
      FrameLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The layout must use the androidx Toolbar, not the platform one, or this assignment throws
      // ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; any other root type throws ClassCastException here.
      return new ActivityLyricsnapBinding((FrameLayout) rootView, bottomContainer, container, editorButton, galleryButton, lyricSnapView, lyricsButton, needOnlineText, shareContainer, toolbar);
    }
    // The full resource name (package:type/entry) makes the message point at the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
