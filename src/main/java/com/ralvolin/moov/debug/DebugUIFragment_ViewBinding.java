/*
 * Connects DebugUIFragment to its layout with Butter Knife. The constructor looks up a preview
 * switch and an API text view into the fragment's fields, and attaches debounced click listeners
 * to nine views, each calling one show method of the fragment. Each clicked view is kept in a
 * field so that unbind can detach its listener. unbind may run once: it clears the fragment's view
 * fields, removes all nine listeners and drops the references.
 */
package com.ralvolin.moov.debug;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class DebugUIFragment_ViewBinding implements Unbinder {
  /**
   * This stays non-null from construction until unbind, and unbind uses null here to detect a
   * second call.
   */
  private DebugUIFragment target;

  /**
   * This field is held only so unbind can remove this view's click listener; the same holds for
   * the eight view fields below.
   */
  private View view2131296574;

  private View view2131296573;

  private View view2131296579;

  private View view2131296576;

  private View view2131296577;

  private View view2131296575;

  private View view2131296580;

  private View view2131296595;

  private View view2131296578;

  /**
   * findRequiredView and findRequiredViewAsType throw if the view is absent from source or has the
   * wrong type; the quoted strings only name the field or method in that error message.
   */
  @UiThread
  public DebugUIFragment_ViewBinding(final DebugUIFragment target, View source) {
    this.target = target;

    // This is a reused scratch variable: each lookup below overwrites it after the previous view
    // has been stored in its own field.
    View view;
    target.mPreview = Utils.findRequiredViewAsType(source, R.id.fragment_debug_landing_preview, "field 'mPreview'", SwitchCompat.class);
    target.mAPI = Utils.findRequiredViewAsType(source, R.id.fragment_debug_landing_api, "field 'mAPI'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_debug_dialog_confirm, "method 'showConfirm'");
    view2131296574 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap calls showConfirm once; the same applies to the listeners
    // below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_debug_dialog_add_to_playlist, "method 'showAddToPlaylist'");
    view2131296573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAddToPlaylist();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_debug_dialog_therapy_rating, "method 'showTherapyRating'");
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTherapyRating();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_debug_dialog_permission_intro, "method 'showPermissionIntro'");
    view2131296576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPermissionIntro();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_debug_dialog_permission_start_up, "method 'showPermissionStartUp'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPermissionStartUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_debug_dialog_permission_deny, "method 'showPermissionDeny'");
    view2131296575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPermissionDeny();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_debug_force_update, "method 'showForceUpdate'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showForceUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_debug_optional_update, "method 'showOptionalUpdate'");
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOptionalUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_debug_dialog_rating, "method 'showRating'");
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRating();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DebugUIFragment target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding on to views after unbinding.
    target.mPreview = null;
    target.mAPI = null;

    // Each anonymous listener captures target, so removing the listener stops the view from
    // keeping the fragment reachable.
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
  }
}
