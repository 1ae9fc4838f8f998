/*
 * Binds the fragment_lyricsnap_share layout, a CoordinatorLayout root with three
 * AppCompatImageViews, two LinearLayouts and a ToolbarCompat. inflate builds the view tree and
 * delegates to bind. bind looks up the six children by id one after another and either returns an
 * instance holding all of them plus the root, or throws a NullPointerException naming the first
 * missing id. The fields are final and set once in the private constructor, so callers obtain
 * instances only through inflate or bind.
 */
package com.ralvolin.moov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolin.moov.R;
import com.ralvolin.moov.activities.running.views.ToolbarCompat;

public final class FragmentLyricsnapShareBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout shareToIG;

  @NonNull
  public final ToolbarCompat toolbar;

  private FragmentLyricsnapShareBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView imageView3, @NonNull LinearLayout share,
      @NonNull LinearLayout shareToIG, @NonNull ToolbarCompat toolbar) {
    this.rootView = rootView;
    this.image = image;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.share = share;
    this.shareToIG = shareToIG;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLyricsnapShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLyricsnapShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the layout root itself; parent is still used to build its
    // layout params, and attaching, when asked, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_lyricsnap_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLyricsnapShareBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in field order: if imageView2 and toolbar are both missing, the exception
      // names imageView2 and toolbar is never searched.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareToIG;
      LinearLayout shareToIG = ViewBindings.findChildViewById(rootView, id);
      if (shareToIG == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new FragmentLyricsnapShareBinding((CoordinatorLayout) rootView, image, imageView2,
          imageView3, share, shareToIG, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
