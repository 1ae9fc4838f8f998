/*
 * Supplies a CloudSyncProvider by calling provideCloudSyncProvider on a ProviderModule object,
 * together with the application Context and a SyncManager. Unlike the ApiModule factories, the
 * module arrives as a constructor argument and is kept in a field, so calls reach that specific
 * instance. Each get() resolves both providers and goes through the static method, which rejects a
 * null result; nothing is cached here.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.CloudSyncProvider;
import hk.norrezo.feature.sync.SyncManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProviderModule_ProvideCloudSyncProviderFactory implements Factory<CloudSyncProvider> {
  // The module whose method builds the provider; the static provideCloudSyncProvider takes it as a
  // parameter, so a caller can pass any instance directly.
  private final ProviderModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public ProviderModule_ProvideCloudSyncProviderFactory(ProviderModule module,
      Provider<Context> applicationContextProvider, Provider<SyncManager> syncManagerProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public CloudSyncProvider get() {
    // Resolves the Context before the SyncManager, then calls the stored module.
    return provideCloudSyncProvider(module, applicationContextProvider.get(), syncManagerProvider.get());
  }

  public static ProviderModule_ProvideCloudSyncProviderFactory create(ProviderModule module,
      Provider<Context> applicationContextProvider, Provider<SyncManager> syncManagerProvider) {
    return new ProviderModule_ProvideCloudSyncProviderFactory(module, applicationContextProvider, syncManagerProvider);
  }

  public static CloudSyncProvider provideCloudSyncProvider(ProviderModule instance,
      Context applicationContext, SyncManager syncManager) {
    // Throws NullPointerException if the module returns null, so get() never yields a null
    // CloudSyncProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudSyncProvider(applicationContext, syncManager));
  }
}
