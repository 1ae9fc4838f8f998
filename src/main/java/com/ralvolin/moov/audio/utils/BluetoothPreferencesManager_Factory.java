/*
 * Builds BluetoothPreferencesManager objects for Dagger from two providers: the application
 * Context and the PreferencesRepository. create only stores the providers and fetches nothing.
 * Each get call asks both providers again and constructs a new manager, so this factory caches
 * nothing between injections.
 */
package com.ralvolin.moov.audio.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.preferences.PreferencesRepository;

import javax.inject.Provider;

/**
 * The qualifier metadata ties the Context dependency to the Hilt application context, so the
 * manager is never handed a shorter-lived activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BluetoothPreferencesManager_Factory implements Factory<BluetoothPreferencesManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<PreferencesRepository> repositoryProvider;

  public BluetoothPreferencesManager_Factory(Provider<Context> applicationContextProvider,
      Provider<PreferencesRepository> repositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BluetoothPreferencesManager get() {
    return newInstance(applicationContextProvider.get(), repositoryProvider.get());
  }

  public static BluetoothPreferencesManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<PreferencesRepository> repositoryProvider) {
    return new BluetoothPreferencesManager_Factory(applicationContextProvider, repositoryProvider);
  }

  // Builds the manager straight from ready dependencies without touching any provider; get routes
  // through here after resolving both providers.
  public static BluetoothPreferencesManager newInstance(Context applicationContext,
      PreferencesRepository repository) {
    return new BluetoothPreferencesManager(applicationContext, repository);
  }
}
