/*
 * Binds the web_profile_fragment layout, whose top view is a CoordinatorLayout, to typed fields.
 * inflate creates the tree from the layout resource, optionally adds it to a parent, and passes it
 * to bind. bind looks up nine required children in a fixed order. It either returns a binding
 * holding all of them or throws NullPointerException naming the first id it could not find. Every
 * field is final and set once in the private constructor, so an instance always refers to one
 * complete view tree.
 */
package com.ralvolin.moov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolin.moov.R;
import com.ralvolin.moov.activities.running.views.ToolbarCompat;

import hk.norrezo.feature.account.MoovWebView;

public final class WebProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout blockViewContainer;

  @NonNull
  public final AppCompatImageView browser;

  @NonNull
  public final LinearLayout fragmentControlBar;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AppCompatImageView next;

  @NonNull
  public final AppCompatImageView prev;

  @NonNull
  public final AppCompatImageView reload;

  @NonNull
  public final ToolbarCompat toolbar;

  @NonNull
  public final MoovWebView webView;

  private WebProfileFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout blockViewContainer, @NonNull AppCompatImageView browser,
      @NonNull LinearLayout fragmentControlBar, @NonNull ProgressBar loading,
      @NonNull AppCompatImageView next, @NonNull AppCompatImageView prev,
      @NonNull AppCompatImageView reload, @NonNull ToolbarCompat toolbar,
      @NonNull MoovWebView webView) {
    this.rootView = rootView;
    this.blockViewContainer = blockViewContainer;
    this.browser = browser;
    this.fragmentControlBar = fragmentControlBar;
    this.loading = loading;
    this.next = next;
    this.prev = prev;
    this.reload = reload;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so parent-dependent layout attributes of the root are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines because an attaching inflate returns the parent, and
    // bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.web_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebProfileFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // All nine lookups must succeed before anything is built. A layout edited to drop or rename
      // one of these ids therefore fails here at bind time, not later at first use of the field.
      id = R.id.block_view_container;
      FrameLayout blockViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockViewContainer == null) {
        break missingId;
      }

      id = R.id.browser;
      AppCompatImageView browser = ViewBindings.findChildViewById(rootView, id);
      if (browser == null) {
        break missingId;
      }

      id = R.id.fragment_control_bar;
      LinearLayout fragmentControlBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentControlBar == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.prev;
      AppCompatImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.reload;
      AppCompatImageView reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      MoovWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a CoordinatorLayout. Any other type
      // raises ClassCastException rather than the missing-view error below.
      return new WebProfileFragmentBinding((CoordinatorLayout) rootView, blockViewContainer,
          browser, fragmentControlBar, loading, next, prev, reload, toolbar, webView);
    }
    // id still holds the lookup that broke out of the block, so the message names the earliest
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
