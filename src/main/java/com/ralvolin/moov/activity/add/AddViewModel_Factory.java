/*
 * Dagger factory that creates an AddViewModel from the App and a MediaContentProvider. get()
 * resolves both providers at call time and delegates to newInstance, so each call returns a new
 * view model, while create and newInstance serve callers holding providers or ready values
 * respectively.
 */
package com.ralvolin.moov.activity.add;

import com.ralvolin.moov.App;
import com.ralvolin.moov.music.impl.MediaContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddViewModel_Factory implements Factory<AddViewModel> {
  private final Provider<App> appProvider;

  private final Provider<MediaContentProvider> mediaContentProvider;

  public AddViewModel_Factory(Provider<App> appProvider,
      Provider<MediaContentProvider> mediaContentProvider) {
    this.appProvider = appProvider;
    this.mediaContentProvider = mediaContentProvider;
  }

  @Override
  public AddViewModel get() {
    return newInstance(appProvider.get(), mediaContentProvider.get());
  }

  public static AddViewModel_Factory create(Provider<App> appProvider,
      Provider<MediaContentProvider> mediaContentProvider) {
    return new AddViewModel_Factory(appProvider, mediaContentProvider);
  }

  public static AddViewModel newInstance(App app, MediaContentProvider mediaContentProvider) {
    return new AddViewModel(app, mediaContentProvider);
  }
}
