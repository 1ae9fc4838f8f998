/*
 * Wraps the view_select_all layout so callers reach its views through typed fields instead of
 * repeated id lookups. The inflate overloads build the view tree and pass it to bind. bind finds
 * each required child and throws with the missing id's resource name if one is absent. Otherwise
 * it stores the views in a new instance whose root is the ConstraintLayout at the top of the tree.
 */
package com.ralvolin.moov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolin.moov.R;

public final class ViewSelectAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout selectAll;

  @NonNull
  public final TextView textView;

  private ViewSelectAllBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineV1,
      @NonNull Guideline guidelineV2, @NonNull ImageView imageView,
      @NonNull ConstraintLayout selectAll, @NonNull TextView textView) {
    this.rootView = rootView;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.imageView = imageView;
    this.selectAll = selectAll;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's parent-dependent layout attributes are not turned into layout
    // params, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching would make it return the parent
    // instead of the layout's own top view, which bind expects. Attachment is done by hand below,
    // so attachToParent true requires a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.view_select_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // selectAll is the root itself, not a looked-up child, so it and getRoot() give the same
      // ConstraintLayout. The cast throws ClassCastException if bind is handed a view of another
      // type.
      ConstraintLayout selectAll = (ConstraintLayout) rootView;

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewSelectAllBinding((ConstraintLayout) rootView, guidelineV1, guidelineV2,
          imageView, selectAll, textView);
    }
    // Reached only through a break, with id still holding the failed lookup. Because lookups run
    // in order, the first absent view is the one named: if guideline_v1 and text_view are both
    // missing, guideline_v1 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
