/*
 * Dagger factory that builds the landing-preview Boolean on each get() by taking SharedPreferences
 * from its provider and passing them to DebugModule.provideLandingPreviewConfig. get() rejects a
 * null result with Dagger's standard message. The static proxy calls the same module method
 * without that check, and create() builds a factory from the same two inputs.
 */
package com.ralvolin.moov.dagger.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebugModule_ProvideLandingPreviewConfigFactory implements Factory<Boolean> {
  private final DebugModule module;

  /**
   * Asked for a fresh value on every get() call, so the flag reflects the preferences as they are
   * at that moment.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DebugModule_ProvideLandingPreviewConfigFactory(
      DebugModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Boolean get() {
    return Preconditions.checkNotNull(
        module.provideLandingPreviewConfig(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(
      DebugModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DebugModule_ProvideLandingPreviewConfigFactory(module, sharedPreferencesProvider);
  }

  /** Proxies {@link DebugModule#provideLandingPreviewConfig(SharedPreferences)}. */
  public static Boolean proxyProvideLandingPreviewConfig(
      DebugModule instance, SharedPreferences sharedPreferences) {
    return instance.provideLandingPreviewConfig(sharedPreferences);
  }
}
