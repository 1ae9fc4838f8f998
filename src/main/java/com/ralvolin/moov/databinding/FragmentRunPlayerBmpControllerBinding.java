/*
 * Binds the fragment_run_player_bmp_controller layout, whose root is a RelativeLayout, to five
 * typed fields: a BPMControllerView, a title view, a value view and two FrameLayouts for speed
 * down and speed up. Both inflate overloads end in bind. Bind finds each child by id in
 * declaration order and throws a NullPointerException naming the first missing id, so a returned
 * binding always has every field set.
 */
package com.ralvolin.moov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolin.moov.R;
import com.ralvolin.moov.activities.running.views.BPMControllerView;
import com.ralvolin.moov.activities.running.views.CustomFontTextView;

public final class FragmentRunPlayerBmpControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BPMControllerView fragmentRunPlayerBpmController;

  @NonNull
  public final TextView fragmentRunPlayerBpmTitle;

  @NonNull
  public final CustomFontTextView fragmentRunPlayerBpmValue;

  @NonNull
  public final FrameLayout fragmentRunPlayerSpeedDown;

  @NonNull
  public final FrameLayout fragmentRunPlayerSpeedUp;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private FragmentRunPlayerBmpControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull BPMControllerView fragmentRunPlayerBpmController,
      @NonNull TextView fragmentRunPlayerBpmTitle,
      @NonNull CustomFontTextView fragmentRunPlayerBpmValue,
      @NonNull FrameLayout fragmentRunPlayerSpeedDown,
      @NonNull FrameLayout fragmentRunPlayerSpeedUp) {
    this.rootView = rootView;
    this.fragmentRunPlayerBpmController = fragmentRunPlayerBpmController;
    this.fragmentRunPlayerBpmTitle = fragmentRunPlayerBpmTitle;
    this.fragmentRunPlayerBpmValue = fragmentRunPlayerBpmValue;
    this.fragmentRunPlayerSpeedDown = fragmentRunPlayerSpeedDown;
    this.fragmentRunPlayerSpeedUp = fragmentRunPlayerSpeedUp;
  }

  /**
   * Typed as RelativeLayout because bind casts the root to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunPlayerBmpControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunPlayerBmpControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the inflated root; the parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.fragment_run_player_bmp_controller, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunPlayerBmpControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks stop at the first failure. With the controller and title present but the value view
      // missing, id is R.id.fragment_run_player_bpm_value when the block is left, and the two
      // speed views are never looked up.
      id = R.id.fragment_run_player_bpm_controller;
      BPMControllerView fragmentRunPlayerBpmController = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRunPlayerBpmController == null) {
        break missingId;
      }

      id = R.id.fragment_run_player_bpm_title;
      TextView fragmentRunPlayerBpmTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRunPlayerBpmTitle == null) {
        break missingId;
      }

      id = R.id.fragment_run_player_bpm_value;
      CustomFontTextView fragmentRunPlayerBpmValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRunPlayerBpmValue == null) {
        break missingId;
      }

      id = R.id.fragment_run_player_speed_down;
      FrameLayout fragmentRunPlayerSpeedDown = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRunPlayerSpeedDown == null) {
        break missingId;
      }

      id = R.id.fragment_run_player_speed_up;
      FrameLayout fragmentRunPlayerSpeedUp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRunPlayerSpeedUp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, even when
      // all five children were found.
      return new FragmentRunPlayerBmpControllerBinding((RelativeLayout) rootView,
          fragmentRunPlayerBpmController, fragmentRunPlayerBpmTitle, fragmentRunPlayerBpmValue,
          fragmentRunPlayerSpeedDown, fragmentRunPlayerSpeedUp);
    }
    // Converts the numeric id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
