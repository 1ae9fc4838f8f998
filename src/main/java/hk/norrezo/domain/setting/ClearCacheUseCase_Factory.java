/*
 * Supplies ClearCacheUseCase objects to Dagger. get() pulls an application Context and a
 * ProductRepository from the two stored providers and passes them to the constructor through
 * newInstance. Nothing is cached here, so each get() call yields a new use case and asks both
 * providers again.
 */
package hk.norrezo.domain.setting;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.ProductRepository;

/**
 * The qualifier listed here belongs to the Context parameter, so the Context handed in is the Hilt
 * application context and not an activity one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ClearCacheUseCase_Factory implements Factory<ClearCacheUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private ClearCacheUseCase_Factory(Provider<Context> applicationContextProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ClearCacheUseCase get() {
    return newInstance(applicationContextProvider.get(), productRepositoryProvider.get());
  }

  public static ClearCacheUseCase_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new ClearCacheUseCase_Factory(applicationContextProvider, productRepositoryProvider);
  }

  public static ClearCacheUseCase newInstance(Context applicationContext,
      ProductRepository productRepository) {
    return new ClearCacheUseCase(applicationContext, productRepository);
  }
}
