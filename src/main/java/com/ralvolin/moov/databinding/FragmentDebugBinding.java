/*
 * Binds the fragment_debug layout, whose whole tree is a single ExpandableListView serving as both
 * root and only field. bind does no ID lookups; it only casts the given view, so its one failure
 * modes are a null or wrongly typed root.
 */
package com.ralvolin.moov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvolin.moov.R;

public final class FragmentDebugBinding implements ViewBinding {
  @NonNull
  private final ExpandableListView rootView;

  /**
   * Same object as rootView, since bind passes the one view for both.
   */
  @NonNull
  public final ExpandableListView expandableListView;

  private FragmentDebugBinding(@NonNull ExpandableListView rootView,
      @NonNull ExpandableListView expandableListView) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
  }

  @Override
  @NonNull
  public ExpandableListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a non-null parent is required when attachToParent is true, because the
    // root is then added by hand.
    View root = inflater.inflate(R.layout.fragment_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check gives a null argument an
    // exception with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not an ExpandableListView.
    ExpandableListView expandableListView = (ExpandableListView) rootView;

    return new FragmentDebugBinding((ExpandableListView) rootView, expandableListView);
  }
}
