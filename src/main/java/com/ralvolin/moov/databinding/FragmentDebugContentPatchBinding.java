/*
 * Binds the fragment_debug_content_patch layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up two AppCompatButton views and one AppCompatEditText by id
 * and, once all three exist, stores them with the root cast to ScrollView. bind is the only caller
 * of the private constructor, so every field of a binding is non-null; a missing view makes bind
 * throw a NullPointerException naming its id.
 */
package com.ralvolin.moov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolin.moov.R;

public final class FragmentDebugContentPatchBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonRenewContent;

  @NonNull
  public final AppCompatButton buttonStartContentPatch;

  @NonNull
  public final AppCompatEditText editTextContentPatchTime;

  private FragmentDebugContentPatchBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonRenewContent,
      @NonNull AppCompatButton buttonStartContentPatch,
      @NonNull AppCompatEditText editTextContentPatchTime) {
    this.rootView = rootView;
    this.buttonRenewContent = buttonRenewContent;
    this.buttonStartContentPatch = buttonStartContentPatch;
    this.editTextContentPatchTime = editTextContentPatchTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugContentPatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugContentPatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root rather than the parent.
    // Attaching is done by addView afterwards, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_debug_content_patch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugContentPatchBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id is set before each search so that, after a break, it still holds the id of the view
      // that was missing.
      id = R.id.button_renew_content;
      AppCompatButton buttonRenewContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonRenewContent == null) {
        break missingId;
      }

      id = R.id.button_start_content_patch;
      AppCompatButton buttonStartContentPatch = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartContentPatch == null) {
        break missingId;
      }

      id = R.id.edit_text_content_patch_time;
      AppCompatEditText editTextContentPatchTime = ViewBindings.findChildViewById(rootView, id);
      if (editTextContentPatchTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView, even when all
      // three children were found.
      return new FragmentDebugContentPatchBinding((ScrollView) rootView, buttonRenewContent,
          buttonStartContentPatch, editTextContentPatchTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
