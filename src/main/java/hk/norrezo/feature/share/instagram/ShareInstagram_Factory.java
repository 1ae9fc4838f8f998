/*
 * Builds ShareInstagram objects for Dagger from an application Context and an OkHttpClient, each
 * taken from its provider at the moment get() runs. create() wraps the two providers, and get()
 * delegates to newInstance(), which is the direct construction path.
 */
package hk.norrezo.feature.share.instagram;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * The qualifier list ties the Context to the ApplicationContext qualifier and the client to
 * ApiOkHttpClient. The empty scope metadata leaves this binding unscoped.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class ShareInstagram_Factory implements Factory<ShareInstagram> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private ShareInstagram_Factory(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ShareInstagram get() {
    // Both providers are read on every call, so each get() returns a new ShareInstagram rather
    // than a cached one.
    return newInstance(applicationContextProvider.get(), okHttpClientProvider.get());
  }

  public static ShareInstagram_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ShareInstagram_Factory(applicationContextProvider, okHttpClientProvider);
  }

  public static ShareInstagram newInstance(Context applicationContext,
      OkHttpClient okHttpClient) {
    return new ShareInstagram(applicationContext, okHttpClient);
  }
}
