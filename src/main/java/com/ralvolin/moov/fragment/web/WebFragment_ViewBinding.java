/*
 * Binds the web screen's toolbar and web view from an inflated layout into fields of the target
 * fragment, and wires four buttons to the fragment's previous, next, reload and open-in-browser
 * handlers. The constructor does every lookup and attaches every click listener, keeping each
 * clicked view in a field. unbind later uses those fields to detach the listeners, then clears the
 * fragment's view fields. unbind works once per binding.
 */
package com.ralvolin.moov.fragment.web;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.ToolbarView;

public final class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  /**
   * Held only so unbind can remove this view's click listener; the other three view fields below
   * serve the same purpose.
   */
  private View view2131296705;

  private View view2131296704;

  private View view2131296706;

  private View view2131296703;

  @UiThread
  public WebFragment_ViewBinding(final WebFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the layout lacks the id or the view has
    // another type, so a layout change surfaces here at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.fragment_toolbar, "field 'mToolbar'", ToolbarView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.fragment_web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.fragment_web_prev, "method 'onPrevClick'");
    view2131296705 = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click to the
    // fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_web_next, "method 'onNextClick'");
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_web_reload, "method 'onReloadClick'");
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_web_browser, "method 'onBrowserClick'");
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBrowserClick();
      }
    });
  }

  @Override
  public void unbind() {
    WebFragment target = this.target;
    // target is nulled on the next line, so a second unbind call ends here with an exception
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mWebView = null;

    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
  }
}
