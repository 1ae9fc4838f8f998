/*
 * Gives typed access to the views of the fragment_program_run_player layout, whose root is a
 * CoordinatorLayout. Both inflate methods end in bind. Bind looks up each of twenty-three child
 * views by id in a fixed order and passes them all to the private constructor, so an instance
 * exists only once every view has been found. If any id is absent, bind throws a
 * NullPointerException naming the first missing resource instead of returning a partly filled
 * object.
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
import com.ralvolin.moov.activities.running.views.CustomFontTextView;
import com.ralvolin.moov.activities.running.views.LongPressConfirmView;
import com.ralvolin.moov.activities.running.views.ScrollTextView;
import com.ralvolin.moov.activities.running.views.ToolbarCompat;
import com.ralvolin.moov.activities.running.views.countdown.CountDownView;

public final class FragmentProgramRunPlayerBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns it as a CoordinatorLayout
   * rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CountDownView countdown;

  @NonNull
  public final View dimOverlay;

  @NonNull
  public final LongPressConfirmView end;

  @NonNull
  public final FrameLayout fragmentRunPlayerContainer;

  @NonNull
  public final RelativeLayout fragmentRunPlayerControlGroup;

  @NonNull
  public final LinearLayout fragmentRunPlayerHeader;

  /**
   * Guideline views carry ids in the layout, so bind requires them like any other child; removing
   * one from the layout makes bind throw.
   */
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
  public final ImageButton star;

  @NonNull
  public final TextView subtitle;

  /**
   * The declared type matters: findChildViewById is generic, so a view of another class under this
   * id throws ClassCastException at the assignment in bind rather than returning null.
   */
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
   * Private, so the only way to get an instance is bind, directly or through inflate, which has
   * already checked every argument for null.
   */
  private FragmentProgramRunPlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CountDownView countdown, @NonNull View dimOverlay,
      @NonNull LongPressConfirmView end, @NonNull FrameLayout fragmentRunPlayerContainer,
      @NonNull RelativeLayout fragmentRunPlayerControlGroup,
      @NonNull LinearLayout fragmentRunPlayerHeader, @NonNull Guideline guidelineH1,
      @NonNull Guideline guidelineH2, @NonNull ConstraintLayout overlayControlGroup,
      @NonNull ImageButton pause, @NonNull TextView programTitle, @NonNull FrameLayout resume,
      @NonNull ImageButton skip, @NonNull ImageButton star, @NonNull TextView subtitle,
      @NonNull CustomFontTextView timerCo1, @NonNull CustomFontTextView timerCo2,
      @NonNull CustomFontTextView timerHh, @NonNull AppCompatImageView timerIcon,
      @NonNull CustomFontTextView timerMm, @NonNull CustomFontTextView timerSs,
      @NonNull ScrollTextView title, @NonNull ToolbarCompat toolbar) {
    this.rootView = rootView;
    this.countdown = countdown;
    this.dimOverlay = dimOverlay;
    this.end = end;
    this.fragmentRunPlayerContainer = fragmentRunPlayerContainer;
    this.fragmentRunPlayerControlGroup = fragmentRunPlayerControlGroup;
    this.fragmentRunPlayerHeader = fragmentRunPlayerHeader;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.overlayControlGroup = overlayControlGroup;
    this.pause = pause;
    this.programTitle = programTitle;
    this.resume = resume;
    this.skip = skip;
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

  /**
   * Returns the same root that was passed to bind; bind casts it, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root attributes are not turned into LayoutParams and
   * the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentProgramRunPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramRunPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies LayoutParams and inflate returns
    // the inflated root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_program_run_player, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree. Each child is found with
   * ViewBindings.findChildViewById, which searches below rootView and yields null when the id is
   * absent.
   */
  @NonNull
  public static FragmentProgramRunPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If countdown exists but
      // dim_overlay does not, id still holds R.id.dim_overlay when the break runs, the message
      // names that id, and the later views are never looked up.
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

      id = R.id.fragment_run_player_control_group;
      RelativeLayout fragmentRunPlayerControlGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRunPlayerControlGroup == null) {
        break missingId;
      }

      id = R.id.fragment_run_player_header;
      LinearLayout fragmentRunPlayerHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRunPlayerHeader == null) {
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

      id = R.id.overlay_control_group;
      ConstraintLayout overlayControlGroup = ViewBindings.findChildViewById(rootView, id);
      if (overlayControlGroup == null) {
        break missingId;
      }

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

      id = R.id.title;
      ScrollTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; the root cast still throws
      // ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentProgramRunPlayerBinding((CoordinatorLayout) rootView, countdown, dimOverlay,
          end, fragmentRunPlayerContainer, fragmentRunPlayerControlGroup, fragmentRunPlayerHeader,
          guidelineH1, guidelineH2, overlayControlGroup, pause, programTitle, resume, skip, star,
          subtitle, timerCo1, timerCo2, timerHh, timerIcon, timerMm, timerSs, title, toolbar);
    }
    // Runs only after a break. getResourceName turns the integer id into its full resource name
    // (package, type and entry) so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore see a failure on the first absent view, never a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
