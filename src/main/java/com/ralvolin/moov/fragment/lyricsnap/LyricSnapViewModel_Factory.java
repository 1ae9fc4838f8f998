/*
 * Builds LyricSnapViewModel from an application Context, MoovDataBase and ProductRepository
 * obtained through providers. get fetches all three on each call and passes them to newInstance,
 * which calls the constructor; create is the only way to obtain the factory because its
 * constructor is private.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.ProductRepository;
import hk.norrezo.database.MoovDataBase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LyricSnapViewModel_Factory implements Factory<LyricSnapViewModel> {
  /**
   * Bound under the ApplicationContext qualifier, so the view model gets the application context
   * rather than an Activity's.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private LyricSnapViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public LyricSnapViewModel get() {
    // Each call builds a new view model; the factory caches nothing, so keeping one instance alive
    // is left to the caller.
    return newInstance(applicationContextProvider.get(), moovDataBaseProvider.get(), productRepositoryProvider.get());
  }

  public static LyricSnapViewModel_Factory create(
      Provider<Context> applicationContextProvider, Provider<MoovDataBase> moovDataBaseProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new LyricSnapViewModel_Factory(applicationContextProvider, moovDataBaseProvider, productRepositoryProvider);
  }

  public static LyricSnapViewModel newInstance(Context applicationContext,
      MoovDataBase moovDataBase, ProductRepository productRepository) {
    return new LyricSnapViewModel(applicationContext, moovDataBase, productRepository);
  }
}
