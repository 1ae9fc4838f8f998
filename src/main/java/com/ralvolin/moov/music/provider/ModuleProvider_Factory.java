/*
 * Creates ModuleProvider objects for Dagger, each wrapping the IOkHttpProvider that get() resolves
 * from the held Provider at call time. create wraps that Provider in a new factory, and
 * newInstance calls the ModuleProvider constructor directly for callers that already hold an
 * IOkHttpProvider; no instance is kept between calls.
 */
package com.ralvolin.moov.music.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.IOkHttpProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModuleProvider_Factory implements Factory<ModuleProvider> {
  private final Provider<IOkHttpProvider> okHttpProvider;

  public ModuleProvider_Factory(Provider<IOkHttpProvider> okHttpProvider) {
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public ModuleProvider get() {
    return newInstance(okHttpProvider.get());
  }

  public static ModuleProvider_Factory create(Provider<IOkHttpProvider> okHttpProvider) {
    return new ModuleProvider_Factory(okHttpProvider);
  }

  public static ModuleProvider newInstance(IOkHttpProvider okHttpProvider) {
    return new ModuleProvider(okHttpProvider);
  }
}
