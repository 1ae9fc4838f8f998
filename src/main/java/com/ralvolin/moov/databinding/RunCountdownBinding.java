/*
 * Binds the run_countdown layout, a RelativeLayout holding three text views with ids tv_cd_one,
 * tv_cd_two and tv_cd_three. inflate produces the root and hands it to bind. Bind finds the
 * children by id and throws a NullPointerException naming the first one absent; otherwise all
 * three are stored in final fields.
 */
package com.ralvolin.moov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolin.moov.R;

public final class RunCountdownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCdOne;

  @NonNull
  public final TextView tvCdThree;

  @NonNull
  public final TextView tvCdTwo;

  /**
   * Parameters follow the order one, three, two, matching the lookups in bind. All three share the
   * TextView type, so swapping two here would compile and assign the wrong view.
   */
  private RunCountdownBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCdOne,
      @NonNull TextView tvCdThree, @NonNull TextView tvCdTwo) {
    this.rootView = rootView;
    this.tvCdOne = tvCdOne;
    this.tvCdThree = tvCdThree;
    this.tvCdTwo = tvCdTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always receives the inflated root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.run_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunCountdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run in the order one, three, two. With tv_cd_one present and tv_cd_three missing,
      // the error names tv_cd_three and tv_cd_two is never looked up.
      id = R.id.tv_cd_one;
      TextView tvCdOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCdOne == null) {
        break missingId;
      }

      id = R.id.tv_cd_three;
      TextView tvCdThree = ViewBindings.findChildViewById(rootView, id);
      if (tvCdThree == null) {
        break missingId;
      }

      id = R.id.tv_cd_two;
      TextView tvCdTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCdTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new RunCountdownBinding((RelativeLayout) rootView, tvCdOne, tvCdThree, tvCdTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
