/*
 * Builds RunResultViewModel instances for Dagger. create stores two providers, and each get pulls
 * an application Context and a ProductRepository from them and hands both to newInstance, which
 * runs the view model constructor. newInstance can also be called directly with ready values,
 * bypassing the providers.
 */
package com.ralvolin.moov.activities.running.ui.result;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.ProductRepository;

/**
 * The qualifier metadata records that the Context dependency carries the ApplicationContext
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RunResultViewModel_Factory implements Factory<RunResultViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private RunResultViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public RunResultViewModel get() {
    // Both providers are queried on every call, so whether dependencies are shared between view
    // models depends on the providers passed to create.
    return newInstance(applicationContextProvider.get(), productRepositoryProvider.get());
  }

  public static RunResultViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new RunResultViewModel_Factory(applicationContextProvider, productRepositoryProvider);
  }

  public static RunResultViewModel newInstance(Context applicationContext,
      ProductRepository productRepository) {
    return new RunResultViewModel(applicationContext, productRepository);
  }
}
