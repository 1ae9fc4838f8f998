/*
 * Supplies an IWorkerProvider to the dependency graph by calling
 * ProviderModule.provideWorkerProvider with the application Context. get reads a Context from the
 * injected provider and forwards it, together with the module, to the static
 * provideWorkerProvider. That method rejects a null result. Nothing is cached here, so every get
 * call runs the module method again.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.IWorkerProvider;

import javax.inject.Provider;

/**
 * The qualifier metadata ties the Context dependency to the application-context binding rather
 * than to any other Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProviderModule_ProvideWorkerProviderFactory implements Factory<IWorkerProvider> {
  private final ProviderModule module;

  private final Provider<Context> applicationContextProvider;

  public ProviderModule_ProvideWorkerProviderFactory(ProviderModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public IWorkerProvider get() {
    // The Context is fetched at call time, not in the constructor, so the provider is first read
    // when a worker provider is requested.
    return provideWorkerProvider(module, applicationContextProvider.get());
  }

  public static ProviderModule_ProvideWorkerProviderFactory create(ProviderModule module,
      Provider<Context> applicationContextProvider) {
    return new ProviderModule_ProvideWorkerProviderFactory(module, applicationContextProvider);
  }

  public static IWorkerProvider provideWorkerProvider(ProviderModule instance, Context applicationContext) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null IWorkerProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkerProvider(applicationContext));
  }
}
