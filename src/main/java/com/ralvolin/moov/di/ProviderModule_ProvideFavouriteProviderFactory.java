/*
 * Turns a BookmarkManager into the IFavouriteProvider binding through the held ProviderModule
 * instance. get() resolves the BookmarkManager and forwards it, together with the module, to the
 * static provideFavouriteProvider. Component code that already holds both arguments can call that
 * static method directly.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.feature.collection.manager.BookmarkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.IFavouriteProvider;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ProviderModule_ProvideFavouriteProviderFactory implements Factory<IFavouriteProvider> {
  /**
   * The module is kept from construction and reused by every get(). The module holds the
   * conversion logic, and this class only wires the arguments.
   */
  private final ProviderModule module;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public ProviderModule_ProvideFavouriteProviderFactory(ProviderModule module,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.module = module;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  @Override
  public IFavouriteProvider get() {
    return provideFavouriteProvider(module, bookmarkManagerProvider.get());
  }

  public static ProviderModule_ProvideFavouriteProviderFactory create(ProviderModule module,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new ProviderModule_ProvideFavouriteProviderFactory(module, bookmarkManagerProvider);
  }

  public static IFavouriteProvider provideFavouriteProvider(ProviderModule instance,
      BookmarkManager bookmarkManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavouriteProvider(bookmarkManager));
  }
}
