/*
 * Creates CollectionMainViewModel objects for Dagger from six providers captured at construction.
 * Each get() pulls one value from every provider in constructor order and hands them to
 * newInstance, which calls the view model constructor. Every get() therefore yields a new view
 * model, while any sharing or scoping of the dependencies is left to the providers themselves.
 * create() is the static way to build the factory, and newInstance() lets callers construct a view
 * model from ready-made dependencies without any providers.
 */
package com.ralvolin.moov.activities.library.ui.collection.main;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvolin.moov.activities.library.ui.collection.main.source.CollectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.common.base.IOfflineModeProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.SyncConfig"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CollectionMainViewModel_Factory implements Factory<CollectionMainViewModel> {
  // This and the other providers are read only inside get(), so no dependency is resolved until a
  // view model is actually requested.
  private final Provider<Context> applicationContextProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  // Supplies the SharedPreferences passed as syncConfig. The class metadata records a SyncConfig
  // qualifier, which keeps this binding apart from other SharedPreferences bindings.
  private final Provider<SharedPreferences> syncConfigProvider;

  private final Provider<CollectionRepository> sourceProvider;

  private final Provider<IOfflineModeProvider> offlineModeProvider;

  private final Provider<IDownloadManager> downloadProvider;

  public CollectionMainViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<SharedPreferences> syncConfigProvider,
      Provider<CollectionRepository> sourceProvider,
      Provider<IOfflineModeProvider> offlineModeProvider,
      Provider<IDownloadManager> downloadProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.syncConfigProvider = syncConfigProvider;
    this.sourceProvider = sourceProvider;
    this.offlineModeProvider = offlineModeProvider;
    this.downloadProvider = downloadProvider;
  }

  @Override
  public CollectionMainViewModel get() {
    // Providers are called left to right, so an exception from one stops the later ones from
    // running and no view model is built.
    return newInstance(applicationContextProvider.get(), actionDispatcherProvider.get(), syncConfigProvider.get(), sourceProvider.get(), offlineModeProvider.get(), downloadProvider.get());
  }

  public static CollectionMainViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<SharedPreferences> syncConfigProvider,
      Provider<CollectionRepository> sourceProvider,
      Provider<IOfflineModeProvider> offlineModeProvider,
      Provider<IDownloadManager> downloadProvider) {
    return new CollectionMainViewModel_Factory(applicationContextProvider, actionDispatcherProvider, syncConfigProvider, sourceProvider, offlineModeProvider, downloadProvider);
  }

  // Argument order mirrors the view model constructor, and get() relies on that order when it
  // forwards the provider values.
  public static CollectionMainViewModel newInstance(Context applicationContext,
      ActionDispatcher actionDispatcher, SharedPreferences syncConfig, CollectionRepository source,
      IOfflineModeProvider offlineModeProvider, IDownloadManager download) {
    return new CollectionMainViewModel(applicationContext, actionDispatcher, syncConfig, source, offlineModeProvider, download);
  }
}
