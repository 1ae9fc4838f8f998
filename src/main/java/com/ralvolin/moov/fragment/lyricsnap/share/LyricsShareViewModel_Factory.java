/*
 * Builds LyricsShareViewModel instances for Dagger from three providers: the application context,
 * the saved-state handle and a qualified OkHttpClient. The factory holds only providers, so
 * nothing is resolved until get is called.
 */
package com.ralvolin.moov.fragment.lyricsnap.share;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * The qualifier names recorded here tell Dagger which bindings feed the Context and OkHttpClient
 * parameters.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"})
@DaggerGenerated
public final class LyricsShareViewModel_Factory implements Factory<LyricsShareViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private LyricsShareViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LyricsShareViewModel get() {
    // Every call asks all three providers again and builds a new view model, so sharing of
    // dependencies is decided by those providers, not by this factory.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), okHttpClientProvider.get());
  }

  public static LyricsShareViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Only wraps the providers; none of them is called until get runs.
    return new LyricsShareViewModel_Factory(applicationContextProvider, savedStateHandleProvider, okHttpClientProvider);
  }

  // Builds the view model directly from ready dependencies, bypassing providers; within this
  // factory it is the only place the constructor is called.
  public static LyricsShareViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, OkHttpClient okHttpClient) {
    return new LyricsShareViewModel(applicationContext, savedStateHandle, okHttpClient);
  }
}
