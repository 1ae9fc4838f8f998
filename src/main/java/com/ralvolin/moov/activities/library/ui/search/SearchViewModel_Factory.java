/*
 * Builds SearchViewModel instances for Dagger/Hilt injection. The factory holds one Provider per
 * constructor argument. Each get() call asks every provider for a value and passes the five
 * results, in constructor order, to newInstance. The static create() wraps five providers into a
 * factory, and newInstance() can also be called directly with ready-made values. The factory
 * caches nothing, so whether two view models share a Context, manager or database depends entirely
 * on how each provider is scoped.
 */
package com.ralvolin.moov.activities.library.ui.search;

import android.content.Context;

import com.ralvolin.moov.di.ApiHub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.data.collection.manager.BookmarkManager;
import hk.norrezo.database.MoovDataBase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Kept as a Provider rather than a Context so the value is fetched at construction time, once
   * per get() call.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<ApiHub> apiHubProvider;

  private final Provider<MoovDataBase> moovDataBaseProvider;

  public SearchViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<BookmarkManager> bookmarkManagerProvider, Provider<ApiHub> apiHubProvider,
      Provider<MoovDataBase> moovDataBaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.apiHubProvider = apiHubProvider;
    this.moovDataBaseProvider = moovDataBaseProvider;
  }

  @Override
  public SearchViewModel get() {
    // Providers are called left to right. If one of them throws, the later ones are not called and
    // no SearchViewModel is created.
    return newInstance(applicationContextProvider.get(), actionDispatcherProvider.get(), bookmarkManagerProvider.get(), apiHubProvider.get(), moovDataBaseProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<BookmarkManager> bookmarkManagerProvider, Provider<ApiHub> apiHubProvider,
      Provider<MoovDataBase> moovDataBaseProvider) {
    return new SearchViewModel_Factory(applicationContextProvider, actionDispatcherProvider, bookmarkManagerProvider, apiHubProvider, moovDataBaseProvider);
  }

  /**
   * Bypasses the providers entirely; the caller supplies each of the five dependencies, and they
   * reach the constructor unchanged.
   */
  public static SearchViewModel newInstance(Context applicationContext,
      ActionDispatcher actionDispatcher, BookmarkManager bookmarkManager, ApiHub apiHub,
      MoovDataBase moovDataBase) {
    return new SearchViewModel(applicationContext, actionDispatcher, bookmarkManager, apiHub, moovDataBase);
  }
}
