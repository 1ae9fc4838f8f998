/*
 * Typed view references for the view_moov_card layout. inflate inflates the layout and hands the
 * root to bind. bind looks up each required child by id and passes them all to the private
 * constructor. The first id not found stops the lookup and raises a NullPointerException naming
 * that resource. The fields are set once and point into the inflated hierarchy.
 */
package com.ralvolin.moov.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolin.moov.base.R;

/**
 * Holds the root plus nine required child views.
 */
public final class ViewMoovCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView expiryDate;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final ConstraintLayout userContainer;

  @NonNull
  public final AppCompatTextView userId;

  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final AppCompatTextView userName;

  private ViewMoovCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView expiryDate, @NonNull Guideline guidelineH1,
      @NonNull Guideline guidelineH2, @NonNull Guideline guidelineV1,
      @NonNull Guideline guidelineV2, @NonNull ConstraintLayout userContainer,
      @NonNull AppCompatTextView userId, @NonNull AppCompatImageView userImage,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.expiryDate = expiryDate;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.userContainer = userContainer;
    this.userId = userId;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoovCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoovCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the root; addView below does that, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_moov_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoovCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves the block with id still holding the id that failed, which skips the return
    // and falls through to the error path.
    missingId: {
      // Lookups run in this order, so when several children are missing only the first of them is
      // reported.
      id = R.id.expiry_date;
      // findChildViewById returns null when no view under rootView has the id.
      AppCompatTextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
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

      id = R.id.user_container;
      ConstraintLayout userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      id = R.id.user_id;
      AppCompatTextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_image;
      AppCompatImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ViewMoovCardBinding((ConstraintLayout) rootView, expiryDate, guidelineH1,
          guidelineH2, guidelineV1, guidelineV2, userContainer, userId, userImage, userName);
    }
    // getResourceName gives the failing id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
