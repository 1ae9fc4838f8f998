/*
 * Builds VideoPlayerViewModel instances for the dependency graph. The constructor stores six
 * providers. get pulls one value from each and hands them to newInstance, which calls the view
 * model constructor with the arguments in the same order. Nothing is cached here, so each get call
 * asks every provider again and returns a new view model; create is the static way to wrap a set
 * of providers in a factory.
 */
package hk.norrezo.feature.videoplayer;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The empty scope marker leaves the binding unscoped. The three qualifier names have to match the
 * qualifiers on the view model's injected parameters, so that those parameters receive the
 * qualified bindings and not unqualified ones of the same type.
 */
@ScopeMetadata
@QualifierMetadata({
  "dagger.hilt.android.qualifiers.ApplicationContext",
  "hk.norrezo.core.model.VideoPlayerConfig",
  "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  // The fields hold providers rather than values, so each dependency is resolved only when get
  // runs, and again on every later call.
  private final Provider<Context> applicationContextProvider;

  private final Provider<SharedPreferences> videoPlayerConfigProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BookmarkManagerProvider> bookmarkManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public VideoPlayerViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> videoPlayerConfigProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.videoPlayerConfigProvider = videoPlayerConfigProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public VideoPlayerViewModel get() {
    return newInstance(applicationContextProvider.get(), videoPlayerConfigProvider.get(), actionDispatcherProvider.get(), okHttpClientProvider.get(), bookmarkManagerProvider.get(), languageManagerProvider.get());
  }

  // Returns a new factory on every call. Nothing checks the providers for null, so a null provider
  // only fails later, when get dereferences it.
  public static VideoPlayerViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> videoPlayerConfigProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new VideoPlayerViewModel_Factory(applicationContextProvider, videoPlayerConfigProvider, actionDispatcherProvider, okHttpClientProvider, bookmarkManagerProvider, languageManagerProvider);
  }

  // Callers that already hold the six values can build the view model here directly; the arguments
  // go to the constructor unchanged and in this order.
  public static VideoPlayerViewModel newInstance(Context applicationContext,
      SharedPreferences videoPlayerConfig, ActionDispatcher actionDispatcher,
      OkHttpClient okHttpClient, BookmarkManagerProvider bookmarkManager,
      LanguageManager languageManager) {
    return new VideoPlayerViewModel(applicationContext, videoPlayerConfig, actionDispatcher, okHttpClient, bookmarkManager, languageManager);
  }
}
