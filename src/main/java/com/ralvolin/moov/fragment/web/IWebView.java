/*
 * Callbacks for page load events and errors, plus a boolean URL-override decision.
 */
package com.ralvolin.moov.fragment.web;

public interface IWebView {

    boolean shouldOverrideUrlLoading(String url);

    void onReceivedSSLError();

    void onReceivedError();

    void onPageStarted(String url);

    void onPageFinished(String url);
}
