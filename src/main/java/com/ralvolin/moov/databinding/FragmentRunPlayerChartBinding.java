/*
 * Wraps the fragment_run_player_chart layout, a FrameLayout with no child views bound by id, so
 * the binding holds only its root. inflate creates the view and bind checks it for null and casts
 * it.
 */
package com.ralvolin.moov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvolin.moov.R;

public final class FragmentRunPlayerChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentRunPlayerChartBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunPlayerChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunPlayerChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_run_player_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunPlayerChartBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only thing that rejects a null root; without
    // it a null would pass the cast and be stored. A root that is not a FrameLayout fails with
    // ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentRunPlayerChartBinding((FrameLayout) rootView);
  }
}
