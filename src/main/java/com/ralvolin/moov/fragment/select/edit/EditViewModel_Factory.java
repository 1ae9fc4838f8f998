/*
 * Supplies EditViewModel instances from five providers: the App, MediaContentProvider,
 * LanguageConfig, BookmarkManager and CloudSyncManager. The constructor and create only keep the
 * providers. get() resolves all five on each call and passes them to the EditViewModel constructor
 * in that fixed order. newInstance takes already-resolved values for callers that build the view
 * model without providers, and it expects its arguments in the same order.
 */
package com.ralvolin.moov.fragment.select.edit;

import com.ralvolin.moov.App;
import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.sync.CloudSyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditViewModel_Factory implements Factory<EditViewModel> {
  private final Provider<App> appProvider;

  private final Provider<MediaContentProvider> mediaContentProvider;

  private final Provider<LanguageConfig> languageConfigProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<CloudSyncManager> cloudSyncManagerProvider;

  public EditViewModel_Factory(
      Provider<App> appProvider,
      Provider<MediaContentProvider> mediaContentProvider,
      Provider<LanguageConfig> languageConfigProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<CloudSyncManager> cloudSyncManagerProvider) {
    this.appProvider = appProvider;
    this.mediaContentProvider = mediaContentProvider;
    this.languageConfigProvider = languageConfigProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.cloudSyncManagerProvider = cloudSyncManagerProvider;
  }

  @Override
  public EditViewModel get() {
    // Each call builds a new view model; whether its dependencies are shared with other objects
    // depends on how the providers were bound, since nothing is cached here.
    return new EditViewModel(
        appProvider.get(),
        mediaContentProvider.get(),
        languageConfigProvider.get(),
        bookmarkManagerProvider.get(),
        cloudSyncManagerProvider.get());
  }

  public static EditViewModel_Factory create(
      Provider<App> appProvider,
      Provider<MediaContentProvider> mediaContentProvider,
      Provider<LanguageConfig> languageConfigProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<CloudSyncManager> cloudSyncManagerProvider) {
    // Equivalent to the constructor: no provider is called until get() runs.
    return new EditViewModel_Factory(appProvider, mediaContentProvider, languageConfigProvider, bookmarkManagerProvider, cloudSyncManagerProvider);
  }

  public static EditViewModel newInstance(
      App app,
      MediaContentProvider mediaContentProvider,
      LanguageConfig languageConfig,
      BookmarkManager bookmarkManager,
      CloudSyncManager cloudSyncManager) {
    return new EditViewModel(app, mediaContentProvider, languageConfig, bookmarkManager, cloudSyncManager);
  }
}
