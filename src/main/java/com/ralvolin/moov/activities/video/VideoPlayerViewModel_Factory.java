/*
 * Builds a VideoPlayerViewModel from six dependencies: the application context, a
 * SharedPreferences, an action dispatcher, an HTTP provider, a bookmark manager and a language
 * provider. The constructor and create() only store the six providers. Each get() resolves them
 * and passes the values to newInstance, which constructs a new view model. The class-level
 * qualifier list names ApplicationContext and VideoPlayerConfig as qualifiers used by these
 * bindings.
 */
package com.ralvolin.moov.activities.video;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvolin.moov.feature.collection.manager.BookmarkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.ILanguageProvider;
import hk.norrezo.core.common.base.IOkHttpProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.VideoPlayerConfig"
})
@DaggerGenerated
public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  private final Provider<Context> applicationContextProvider;

  // Typed only as SharedPreferences, so nothing in this class checks which preferences instance
  // arrives; that is decided where the provider is supplied.
  private final Provider<SharedPreferences> videoPlayerConfigProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<IOkHttpProvider> okHttpProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<ILanguageProvider> languageProvider;

  public VideoPlayerViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> videoPlayerConfigProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<IOkHttpProvider> okHttpProvider, Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<ILanguageProvider> languageProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.videoPlayerConfigProvider = videoPlayerConfigProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.okHttpProvider = okHttpProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public VideoPlayerViewModel get() {
    // Each call fetches all six values in declaration order and yields a new view model. No result
    // is cached here, so repeated calls give distinct instances.
    return newInstance(applicationContextProvider.get(), videoPlayerConfigProvider.get(), actionDispatcherProvider.get(), okHttpProvider.get(), bookmarkManagerProvider.get(), languageProvider.get());
  }

  public static VideoPlayerViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> videoPlayerConfigProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<IOkHttpProvider> okHttpProvider, Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<ILanguageProvider> languageProvider) {
    return new VideoPlayerViewModel_Factory(applicationContextProvider, videoPlayerConfigProvider, actionDispatcherProvider, okHttpProvider, bookmarkManagerProvider, languageProvider);
  }

  // The argument order matches the view-model constructor one to one. A caller that holds resolved
  // values can use this directly instead of a factory instance.
  public static VideoPlayerViewModel newInstance(Context applicationContext,
      SharedPreferences videoPlayerConfig, ActionDispatcher actionDispatcher,
      IOkHttpProvider okHttp, BookmarkManager bookmarkManager, ILanguageProvider languageProvider) {
    return new VideoPlayerViewModel(applicationContext, videoPlayerConfig, actionDispatcher, okHttp, bookmarkManager, languageProvider);
  }
}
