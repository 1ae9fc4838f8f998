/*
 * Binds exo_playback_control_view, a RelativeLayout-rooted player control layout, to typed fields
 * for its text views, image views, eight guidelines, a media3 DefaultTimeBar and an inner
 * ConstraintLayout. Fields marked @Nullable are looked up without a check and stay null when the
 * inflated variant lacks them; every @NonNull field must be present or bind throws. inflate
 * creates the tree and delegates to bind, which resolves all views in field order and only then
 * builds the object. Code using a nullable field must test it before each use.
 */
package com.ralvolin.moov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolin.moov.R;

public final class ExoPlaybackControlViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final TextView exoDuration;

  @Nullable
  public final AppCompatImageView exoNext;

  @Nullable
  public final AppCompatImageView exoPause;

  @Nullable
  public final AppCompatImageView exoPlay;

  /**
   * Shares the exo_play_pause ID with exoPlayPause1; bind sets at most one of the two, chosen by
   * the class of the view found.
   */
  @Nullable
  public final ImageButton exoPlayPause;

  /**
   * Set in place of exoPlayPause when the exo_play_pause view is a LinearLayout; both stay null
   * when the ID is absent or its view is neither type.
   */
  @Nullable
  public final LinearLayout exoPlayPause1;

  @NonNull
  public final TextView exoPosition;

  @Nullable
  public final AppCompatImageView exoPrev;

  /**
   * Null when the variant lacks exo_progress, so seek-bar updates need a null check.
   */
  @Nullable
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final AppCompatImageView fullscreen;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineH3;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final Guideline guidelineV4;

  @NonNull
  public final Guideline guidelineV5;

  @NonNull
  public final TextView message;

  @NonNull
  public final AppCompatImageView more;

  @Nullable
  public final AppCompatImageView next;

  @Nullable
  public final AppCompatImageView prev;

  @NonNull
  public final AppCompatImageView star;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout videoConstraint;

  /**
   * Only bind calls this; the required arguments are checked there, while optional ones arrive
   * exactly as found, null included.
   */
  private ExoPlaybackControlViewBinding(@NonNull RelativeLayout rootView,
      @Nullable TextView exoDuration, @Nullable AppCompatImageView exoNext,
      @Nullable AppCompatImageView exoPause, @Nullable AppCompatImageView exoPlay,
      @Nullable ImageButton exoPlayPause, @Nullable LinearLayout exoPlayPause1,
      @NonNull TextView exoPosition, @Nullable AppCompatImageView exoPrev,
      @Nullable DefaultTimeBar exoProgress, @NonNull AppCompatImageView fullscreen,
      @NonNull Guideline guidelineH1, @NonNull Guideline guidelineH2, @NonNull Guideline guidelineH3,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2, @NonNull Guideline guidelineV3,
      @NonNull Guideline guidelineV4, @NonNull Guideline guidelineV5, @NonNull TextView message,
      @NonNull AppCompatImageView more, @Nullable AppCompatImageView next,
      @Nullable AppCompatImageView prev, @NonNull AppCompatImageView star,
      @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ConstraintLayout videoConstraint) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPlayPause = exoPlayPause;
    this.exoPlayPause1 = exoPlayPause1;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.fullscreen = fullscreen;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineH3 = guidelineH3;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.guidelineV4 = guidelineV4;
    this.guidelineV5 = guidelineV5;
    this.message = message;
    this.more = more;
    this.next = next;
    this.prev = prev;
    this.star = star;
    this.subtitle = subtitle;
    this.title = title;
    this.videoConstraint = videoConstraint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching is done by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    // Optional views may be absent in some layout variants and stay null.
    int id;
    missingId: {
      // Optional lookups pass their ID directly and leave id untouched; id is read only after a
      // break, and each break follows an assignment for a required view, so the message never
      // names an optional one.
      TextView exoDuration = ViewBindings.findChildViewById(rootView, R.id.exo_duration);

      AppCompatImageView exoNext = ViewBindings.findChildViewById(rootView, R.id.exo_next);

      AppCompatImageView exoPause = ViewBindings.findChildViewById(rootView, R.id.exo_pause);

      AppCompatImageView exoPlay = ViewBindings.findChildViewById(rootView, R.id.exo_play);

      // At most one of these two can hold the view, since one view is either an ImageButton or a
      // LinearLayout; the one whose type does not match stays null.
      View exoPlayPauseView = ViewBindings.findChildViewById(rootView, R.id.exo_play_pause);
      // instanceof is false for null, so a missing exo_play_pause leaves both fields null without
      // throwing.
      ImageButton exoPlayPause = exoPlayPauseView instanceof ImageButton
          ? (ImageButton) exoPlayPauseView : null;

      LinearLayout exoPlayPause1 = exoPlayPauseView instanceof LinearLayout
          ? (LinearLayout) exoPlayPauseView : null;

      id = R.id.exo_position;
      // First required view: a variant without exo_position fails here even if every optional view
      // was found.
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      AppCompatImageView exoPrev = ViewBindings.findChildViewById(rootView, R.id.exo_prev);

      // The assignment casts to media3's DefaultTimeBar; a view of another class with this ID
      // throws ClassCastException instead of yielding null.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, R.id.exo_progress);

      id = R.id.fullscreen;
      AppCompatImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.guideline_h1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.guideline_h2;
      Guideline guidelineH2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH2 == null) {
        break missingId;
      }

      id = R.id.guideline_h3;
      Guideline guidelineH3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH3 == null) {
        break missingId;
      }

      id = R.id.guideline_v1;
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guideline_v2;
      Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV2 == null) {
        break missingId;
      }

      id = R.id.guideline_v3;
      Guideline guidelineV3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV3 == null) {
        break missingId;
      }

      id = R.id.guideline_v4;
      Guideline guidelineV4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV4 == null) {
        break missingId;
      }

      id = R.id.guideline_v5;
      Guideline guidelineV5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV5 == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // next and prev use IDs separate from exo_next and exo_prev, so each of the four is resolved
      // on its own and may be null independently.
      AppCompatImageView next = ViewBindings.findChildViewById(rootView, R.id.next);

      AppCompatImageView prev = ViewBindings.findChildViewById(rootView, R.id.prev);

      id = R.id.star;
      AppCompatImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_constraint;
      ConstraintLayout videoConstraint = ViewBindings.findChildViewById(rootView, id);
      if (videoConstraint == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root, the type returned by getRoot.
      return new ExoPlaybackControlViewBinding((RelativeLayout) rootView, exoDuration, exoNext,
          exoPause, exoPlay, exoPlayPause, exoPlayPause1, exoPosition, exoPrev, exoProgress,
          fullscreen, guidelineH1, guidelineH2, guidelineH3, guidelineV1, guidelineV2, guidelineV3,
          guidelineV4, guidelineV5, message, more, next, prev, star, subtitle, title,
          videoConstraint);
    }
    // Example: a variant missing only guideline_v3 reaches this point with id equal to
    // R.id.guideline_v3, so getResourceName returns a name of the form package:id/guideline_v3 and
    // the exception text ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
