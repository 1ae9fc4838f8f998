/*
 * Binds the dialog_concurrent layout, a ConstraintLayout root with three guidelines, an image view
 * and three TextViews, and exposes each as a non-null final field. inflate creates the tree from
 * the layout resource and delegates to bind. bind resolves the seven views in a fixed order and
 * calls the private constructor only after all of them are found, so a binding object never holds
 * a null field. A tree that is re-inflated needs a new binding, since the fields cannot be
 * reassigned.
 */
package com.ralvolin.moov.databinding;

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

import com.ralvolin.moov.R;

public final class DialogConcurrentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView text;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is known to be
   * non-null here.
   */
  private DialogConcurrentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineH1, @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2,
      @NonNull AppCompatImageView imageView, @NonNull TextView negative,
      @NonNull TextView positive, @NonNull TextView text) {
    this.rootView = rootView;
    this.guidelineH1 = guidelineH1;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.imageView = imageView;
    this.negative = negative;
    this.positive = positive;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConcurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConcurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; when attachToParent is true the root is added to
    // parent by hand, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_concurrent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConcurrentBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.guideline_h1;
      // findChildViewById is generic, so the result is cast to Guideline at this assignment; a
      // view of another class carrying guideline_h1 throws ClassCastException instead of yielding
      // null.
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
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

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root, matching the type returned by getRoot.
      return new DialogConcurrentBinding((ConstraintLayout) rootView, guidelineH1, guidelineV1,
          guidelineV2, imageView, negative, positive, text);
    }
    // Example: if guideline_v2 is absent, id still holds R.id.guideline_v2 from its assignment
    // before the break, so the message names that entry, and imageView, negative, positive and
    // text are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
