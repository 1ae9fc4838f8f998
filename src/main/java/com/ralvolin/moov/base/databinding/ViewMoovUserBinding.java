/*
 * Typed view references for the view_moov_user layout, built the same way as the card binding.
 * inflate inflates the layout and delegates to bind, which resolves all nine required children by
 * id, in the order shown, before calling the private constructor. A missing child ends binding
 * with a NullPointerException naming its resource. Compared with the card binding, it adds a
 * background image and a member type text, has no horizontal guidelines, and types its text views
 * as plain TextView.
 */
package com.ralvolin.moov.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolin.moov.base.R;

public final class ViewMoovUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final TextView memberType;

  @NonNull
  public final ConstraintLayout userContainer;

  @NonNull
  public final TextView userId;

  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final TextView userName;

  private ViewMoovUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull TextView expiryDate,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2, @NonNull TextView memberType,
      @NonNull ConstraintLayout userContainer, @NonNull TextView userId,
      @NonNull AppCompatImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.expiryDate = expiryDate;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.memberType = memberType;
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
  public static ViewMoovUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from one and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoovUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching happens only through addView below;
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.view_moov_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoovUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor call, with id
    // left at the id that was not found.
    missingId: {
      // The background image is checked first, so it is the id reported when it is missing along
      // with others.
      id = R.id.background_image;
      // A null result means no view under rootView carries this id.
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.expiry_date;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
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

      id = R.id.member_type;
      TextView memberType = ViewBindings.findChildViewById(rootView, id);
      if (memberType == null) {
        break missingId;
      }

      id = R.id.user_container;
      ConstraintLayout userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_image;
      AppCompatImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new ViewMoovUserBinding((ConstraintLayout) rootView, backgroundImage, expiryDate,
          guidelineV1, guidelineV2, memberType, userContainer, userId, userImage, userName);
    }
    // The resource name, in package:type/entry form, identifies which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
