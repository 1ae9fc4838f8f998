/*
 * Supplies ModuleProvider objects through the Factory interface, resolving an IOkHttpProvider from
 * its injected provider on each get and constructing the result in newInstance.
 */
package com.ralvolin.moov.music.library;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleProvider_Factory implements Factory<ModuleProvider> {
  private final Provider<IOkHttpProvider> okHttpProvider;

  public ModuleProvider_Factory(Provider<IOkHttpProvider> okHttpProvider) {
    this.okHttpProvider = okHttpProvider;
  }

  // Each call builds a new ModuleProvider. Whether the IOkHttpProvider is shared between them
  // depends on how that binding is scoped.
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
