/*
 * Gives typed access to the widget_player layout: a LinearLayout root holding a RelativeLayout,
 * five ImageButtons, two ImageViews and two TextViews. Callers either inflate the layout,
 * optionally attaching it to a parent, or wrap an existing tree with bind. Both paths end in bind,
 * which fetches the ten required children in a fixed order. If any is absent, it stops at that
 * lookup and throws NullPointerException with the resource name of its id, so it never returns a
 * partly filled binding.
 */
package com.ralvolin.moov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolin.moov.R;

public final class WidgetPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final ImageButton widgetPlayerButtonLyrics;

  @NonNull
  public final ImageButton widgetPlayerButtonNext;

  @NonNull
  public final ImageButton widgetPlayerButtonPlay;

  @NonNull
  public final ImageButton widgetPlayerButtonPrevious;

  @NonNull
  public final ImageButton widgetPlayerButtonStar;

  @NonNull
  public final ImageView widgetPlayerCover;

  @NonNull
  public final ImageView widgetPlayerHifi;

  @NonNull
  public final TextView widgetPlayerSubtitle;

  @NonNull
  public final TextView widgetPlayerTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private WidgetPlayerBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout background,
      @NonNull ImageButton widgetPlayerButtonLyrics, @NonNull ImageButton widgetPlayerButtonNext,
      @NonNull ImageButton widgetPlayerButtonPlay,
      @NonNull ImageButton widgetPlayerButtonPrevious,
      @NonNull ImageButton widgetPlayerButtonStar, @NonNull ImageView widgetPlayerCover,
      @NonNull ImageView widgetPlayerHifi, @NonNull TextView widgetPlayerSubtitle,
      @NonNull TextView widgetPlayerTitle) {
    this.rootView = rootView;
    this.background = background;
    this.widgetPlayerButtonLyrics = widgetPlayerButtonLyrics;
    this.widgetPlayerButtonNext = widgetPlayerButtonNext;
    this.widgetPlayerButtonPlay = widgetPlayerButtonPlay;
    this.widgetPlayerButtonPrevious = widgetPlayerButtonPrevious;
    this.widgetPlayerButtonStar = widgetPlayerButtonStar;
    this.widgetPlayerCover = widgetPlayerCover;
    this.widgetPlayerHifi = widgetPlayerHifi;
    this.widgetPlayerSubtitle = widgetPlayerSubtitle;
    this.widgetPlayerTitle = widgetPlayerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout's root, not the parent.
    // When attachToParent is true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.widget_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go from background through widget_player_title in this order. The order only
      // decides which id is reported when several views are missing, for example background before
      // widget_player_title.
      id = R.id.background;
      RelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.widget_player_button_lyrics;
      ImageButton widgetPlayerButtonLyrics = ViewBindings.findChildViewById(rootView, id);
      if (widgetPlayerButtonLyrics == null) {
        break missingId;
      }

      id = R.id.widget_player_button_next;
      ImageButton widgetPlayerButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (widgetPlayerButtonNext == null) {
        break missingId;
      }

      id = R.id.widget_player_button_play;
      ImageButton widgetPlayerButtonPlay = ViewBindings.findChildViewById(rootView, id);
      if (widgetPlayerButtonPlay == null) {
        break missingId;
      }

      id = R.id.widget_player_button_previous;
      ImageButton widgetPlayerButtonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (widgetPlayerButtonPrevious == null) {
        break missingId;
      }

      id = R.id.widget_player_button_star;
      ImageButton widgetPlayerButtonStar = ViewBindings.findChildViewById(rootView, id);
      if (widgetPlayerButtonStar == null) {
        break missingId;
      }

      id = R.id.widget_player_cover;
      ImageView widgetPlayerCover = ViewBindings.findChildViewById(rootView, id);
      if (widgetPlayerCover == null) {
        break missingId;
      }

      id = R.id.widget_player_hifi;
      ImageView widgetPlayerHifi = ViewBindings.findChildViewById(rootView, id);
      if (widgetPlayerHifi == null) {
        break missingId;
      }

      id = R.id.widget_player_subtitle;
      TextView widgetPlayerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetPlayerSubtitle == null) {
        break missingId;
      }

      id = R.id.widget_player_title;
      TextView widgetPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetPlayerTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. The cast throws ClassCastException
      // if the root view is not a LinearLayout.
      return new WidgetPlayerBinding((LinearLayout) rootView, background,
          widgetPlayerButtonLyrics, widgetPlayerButtonNext, widgetPlayerButtonPlay,
          widgetPlayerButtonPrevious, widgetPlayerButtonStar, widgetPlayerCover,
          widgetPlayerHifi, widgetPlayerSubtitle, widgetPlayerTitle);
    }
    // Only a break lands here, and id then holds the failing lookup's id, which getResourceName
    // turns into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
