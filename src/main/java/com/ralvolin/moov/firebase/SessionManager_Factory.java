/*
 * Creates a SessionManager from an App and SharedPreferences taken from providers. create() wraps
 * the two providers, and each get() fetches fresh values and constructs a new instance.
 */
package com.ralvolin.moov.firebase;

import android.content.SharedPreferences;

import com.ralvolin.moov.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<App> appProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public SessionManager_Factory(
      Provider<App> appProvider, Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.appProvider = appProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public SessionManager get() {
    // Nothing is cached here, so two get() calls return two SessionManager objects.
    return new SessionManager(appProvider.get(), mSharedPreferencesProvider.get());
  }

  public static Factory<SessionManager> create(
      Provider<App> appProvider, Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new SessionManager_Factory(appProvider, mSharedPreferencesProvider);
  }
}
