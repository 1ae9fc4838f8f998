/*
 * Gives typed, non-null access to the views of the fragment_free_run_player layout. inflate builds
 * the tree from the layout resource and passes its root to bind. bind fetches each required child
 * by id in a fixed order and, once all are found, hands them to the private constructor with the
 * root cast to CoordinatorLayout. Since bind is the only caller of that constructor, a binding
 * exists only when every lookup succeeded; otherwise bind throws a NullPointerException naming the
 * first missing id. The fields are final and set once, so the binding holds nothing beyond these
 * references.
 */
package com.ralvolin.moov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolin.moov.R;
import com.ralvolin.moov.activities.running.views.BPMControllerView;
import com.ralvolin.moov.activities.running.views.CustomFontTextView;
import com.ralvolin.moov.activities.running.views.LongPressConfirmView;
import com.ralvolin.moov.activities.running.views.ScrollTextView;
import com.ralvolin.moov.activities.running.views.ToolbarCompat;
import com.ralvolin.moov.activities.running.views.countdown.CountDownView;

public final class FragmentFreeRunPlayerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field below is final and receives a view that bind has already checked for null,
   * so callers can use them without null checks for the life of the binding.
   */
  @NonNull
  public final BPMControllerView bpmController;

  @NonNull
  public final TextView bpmTitle;

  @NonNull
  public final CustomFontTextView bpmValue;

  @NonNull
  public final RelativeLayout controlGroup;

  @NonNull
  public final CountDownView countdown;

  /**
   * Declared as plain View, so any view class carrying the dim_overlay id satisfies bind; only its
   * absence fails.
   */
  @NonNull
  public final View dimOverlay;

  @NonNull
  public final LongPressConfirmView end;

  @NonNull
  public final FrameLayout fragmentRunPlayerContainer;

  @NonNull
  public final LinearLayout fragmentRunPlayerHeader;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final ConstraintLayout overlayControlGroup;

  @NonNull
  public final ImageButton pause;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final FrameLayout resume;

  @NonNull
  public final ImageButton skip;

  @NonNull
  public final FrameLayout speedDown;

  @NonNull
  public final FrameLayout speedUp;

  @NonNull
  public final ImageButton star;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final CustomFontTextView timerCo1;

  @NonNull
  public final CustomFontTextView timerCo2;

  @NonNull
  public final CustomFontTextView timerHh;

  @NonNull
  public final AppCompatImageView timerIcon;

  @NonNull
  public final CustomFontTextView timerMm;

  @NonNull
  public final CustomFontTextView timerSs;

  @NonNull
  public final ScrollTextView title;

  @NonNull
  public final ToolbarCompat toolbar;

  /**
   * Private, so only bind creates instances. Many parameters share a type, for example the five
   * CustomFontTextView timer fields. The argument order in bind must therefore match this
   * parameter order exactly, because a swap would still compile.
   */
  private FragmentFreeRunPlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BPMControllerView bpmController, @NonNull TextView bpmTitle,
      @NonNull CustomFontTextView bpmValue, @NonNull RelativeLayout controlGroup,
      @NonNull CountDownView countdown, @NonNull View dimOverlay, @NonNull LongPressConfirmView end,
      @NonNull FrameLayout fragmentRunPlayerContainer,
      @NonNull LinearLayout fragmentRunPlayerHeader, @NonNull Guideline guidelineH1,
      @NonNull Guideline guidelineH2, @NonNull ConstraintLayout overlayControlGroup,
      @NonNull ImageButton pause, @NonNull TextView programTitle, @NonNull FrameLayout resume,
      @NonNull ImageButton skip, @NonNull FrameLayout speedDown, @NonNull FrameLayout speedUp,
      @NonNull ImageButton star, @NonNull TextView subtitle, @NonNull CustomFontTextView timerCo1,
      @NonNull CustomFontTextView timerCo2, @NonNull CustomFontTextView timerHh,
      @NonNull AppCompatImageView timerIcon, @NonNull CustomFontTextView timerMm,
      @NonNull CustomFontTextView timerSs, @NonNull ScrollTextView title,
      @NonNull ToolbarCompat toolbar) {
    this.rootView = rootView;
    this.bpmController = bpmController;
    this.bpmTitle = bpmTitle;
    this.bpmValue = bpmValue;
    this.controlGroup = controlGroup;
    this.countdown = countdown;
    this.dimOverlay = dimOverlay;
    this.end = end;
    this.fragmentRunPlayerContainer = fragmentRunPlayerContainer;
    this.fragmentRunPlayerHeader = fragmentRunPlayerHeader;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.overlayControlGroup = overlayControlGroup;
    this.pause = pause;
    this.programTitle = programTitle;
    this.resume = resume;
    this.skip = skip;
    this.speedDown = speedDown;
    this.speedUp = speedUp;
    this.star = star;
    this.subtitle = subtitle;
    this.timerCo1 = timerCo1;
    this.timerCo2 = timerCo2;
    this.timerHh = timerHh;
    this.timerIcon = timerIcon;
    this.timerMm = timerMm;
    this.timerSs = timerSs;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view bind received, already cast to CoordinatorLayout when the binding was
    // built.
    return rootView;
  }

  @NonNull
  public static FragmentFreeRunPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the binding's root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeRunPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; the parent, if given, only supplies layout parameters. Attaching happens
    // afterwards through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_free_run_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeRunPlayerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Each step assigns id before searching, so at any break id holds exactly the view that was
      // not found. The generic result of findChildViewById is cast to the declared type on
      // assignment. A view of another class under this id therefore throws ClassCastException
      // instead of breaking out.
      id = R.id.bpm_controller;
      BPMControllerView bpmController = ViewBindings.findChildViewById(rootView, id);
      if (bpmController == null) {
        break missingId;
      }

      id = R.id.bpm_title;
      TextView bpmTitle = ViewBindings.findChildViewById(rootView, id);
      if (bpmTitle == null) {
        break missingId;
      }

      id = R.id.bpm_value;
      CustomFontTextView bpmValue = ViewBindings.findChildViewById(rootView, id);
      if (bpmValue == null) {
        break missingId;
      }

      id = R.id.control_group;
      RelativeLayout controlGroup = ViewBindings.findChildViewById(rootView, id);
      if (controlGroup == null) {
        break missingId;
      }

      // Checks run in a fixed order sorted by id name, and the first miss stops the block. If both
      // countdown and toolbar were absent, only countdown would be reported.
      id = R.id.countdown;
      CountDownView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.dim_overlay;
      View dimOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dimOverlay == null) {
        break missingId;
      }

      id = R.id.end;
      LongPressConfirmView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.fragment_run_player_container;
      FrameLayout fragmentRunPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRunPlayerContainer == null) {
        break missingId;
      }

      id = R.id.fragment_run_player_header;
      LinearLayout fragmentRunPlayerHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRunPlayerHeader == null) {
        break missingId;
      }

      // The two guidelines are required like every other child; a layout lacking guideline_h1
      // fails here even if all later views are present.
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

      id = R.id.overlay_control_group;
      ConstraintLayout overlayControlGroup = ViewBindings.findChildViewById(rootView, id);
      if (overlayControlGroup == null) {
        break missingId;
      }

      // pause, skip and star share the ImageButton type, so a layout that swapped their ids would
      // still bind without error.
      id = R.id.pause;
      ImageButton pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView programTitle = ViewBindings.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      id = R.id.resume;
      FrameLayout resume = ViewBindings.findChildViewById(rootView, id);
      if (resume == null) {
        break missingId;
      }

      id = R.id.skip;
      ImageButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.speed_down;
      FrameLayout speedDown = ViewBindings.findChildViewById(rootView, id);
      if (speedDown == null) {
        break missingId;
      }

      id = R.id.speed_up;
      FrameLayout speedUp = ViewBindings.findChildViewById(rootView, id);
      if (speedUp == null) {
        break missingId;
      }

      id = R.id.star;
      ImageButton star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Worked case: if every earlier id is found but timer_co1 is not, the break happens here
      // with id equal to R.id.timer_co1. The exception message then ends with that id's full
      // resource name.
      id = R.id.timer_co1;
      CustomFontTextView timerCo1 = ViewBindings.findChildViewById(rootView, id);
      if (timerCo1 == null) {
        break missingId;
      }

      id = R.id.timer_co2;
      CustomFontTextView timerCo2 = ViewBindings.findChildViewById(rootView, id);
      if (timerCo2 == null) {
        break missingId;
      }

      id = R.id.timer_hh;
      CustomFontTextView timerHh = ViewBindings.findChildViewById(rootView, id);
      if (timerHh == null) {
        break missingId;
      }

      id = R.id.timer_icon;
      AppCompatImageView timerIcon = ViewBindings.findChildViewById(rootView, id);
      if (timerIcon == null) {
        break missingId;
      }

      id = R.id.timer_mm;
      CustomFontTextView timerMm = ViewBindings.findChildViewById(rootView, id);
      if (timerMm == null) {
        break missingId;
      }

      id = R.id.timer_ss;
      CustomFontTextView timerSs = ViewBindings.findChildViewById(rootView, id);
      if (timerSs == null) {
        break missingId;
      }

      // title is a ScrollTextView, while programTitle and subtitle are plain TextView. A plain
      // TextView under the title id would fail the cast at this assignment.
      id = R.id.title;
      ScrollTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Last of the checks; getting past it means all 28 children were found.
      id = R.id.toolbar;
      ToolbarCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is the only view never searched by id; its cast to CoordinatorLayout throws
      // ClassCastException if the layout's root has another type.
      return new FragmentFreeRunPlayerBinding((CoordinatorLayout) rootView, bpmController, bpmTitle,
          bpmValue, controlGroup, countdown, dimOverlay, end, fragmentRunPlayerContainer,
          fragmentRunPlayerHeader, guidelineH1, guidelineH2, overlayControlGroup, pause,
          programTitle, resume, skip, speedDown, speedUp, star, subtitle, timerCo1, timerCo2,
          timerHh, timerIcon, timerMm, timerSs, title, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its
    // resource name so the message is readable. The String shares the label's name but is an
    // unrelated local.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
