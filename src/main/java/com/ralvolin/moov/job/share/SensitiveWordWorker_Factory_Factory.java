/*
 * Supplies SensitiveWordWorker.Factory instances to Dagger from three providers: the app, the
 * sensitive-word API and shared preferences. The constructor only stores the providers. Each get()
 * passes them on unresolved through newInstance, so the worker factory receives the Provider
 * objects themselves and can pull dependencies whenever it needs them. Nothing here caches, so
 * every get() call builds a new worker factory.
 */
package com.ralvolin.moov.job.share;

import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.network.api.share.SensitiveWordAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SensitiveWordWorker_Factory_Factory implements Factory<SensitiveWordWorker.Factory> {
  private final Provider<App> appProvider;

  private final Provider<SensitiveWordAPI> apiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SensitiveWordWorker_Factory_Factory(Provider<App> appProvider,
      Provider<SensitiveWordAPI> apiProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appProvider = appProvider;
    this.apiProvider = apiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SensitiveWordWorker.Factory get() {
    return newInstance(appProvider, apiProvider, sharedPreferencesProvider);
  }

  public static SensitiveWordWorker_Factory_Factory create(Provider<App> appProvider,
      Provider<SensitiveWordAPI> apiProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SensitiveWordWorker_Factory_Factory(appProvider, apiProvider, sharedPreferencesProvider);
  }

  /**
   * Static path for building a worker factory straight from providers, without an instance of this
   * class.
   */
  public static SensitiveWordWorker.Factory newInstance(Provider<App> appProvider,
      Provider<SensitiveWordAPI> apiProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SensitiveWordWorker.Factory(appProvider, apiProvider, sharedPreferencesProvider);
  }
}
