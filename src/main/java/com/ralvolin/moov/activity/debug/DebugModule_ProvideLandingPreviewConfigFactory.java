/*
 * Dagger factory for the debug_landing_preview flag. On each get() it asks its provider for the
 * SharedPreferences, hands them to DebugModule, and returns the result after a null check, so each
 * call reads the flag again.
 */
package com.ralvolin.moov.activity.debug;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebugModule_ProvideLandingPreviewConfigFactory implements Factory<Boolean> {
  private final DebugModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DebugModule_ProvideLandingPreviewConfigFactory(
      DebugModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Boolean get() {
    // The preferences are fetched inside get(), not in the constructor, so building the factory
    // reads no preferences.
    return proxyProvideLandingPreviewConfig(module, sharedPreferencesProvider.get());
  }

  /**
   * Does the same as the constructor; the module and provider are only stored and are not used
   * until get().
   */
  public static DebugModule_ProvideLandingPreviewConfigFactory create(
      DebugModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DebugModule_ProvideLandingPreviewConfigFactory(module, sharedPreferencesProvider);
  }

  /**
   * Static path that needs no factory instance. checkNotNull throws with the message below if the
   * module returns null; the shown module boxes a primitive boolean, so it cannot.
   */
  public static Boolean proxyProvideLandingPreviewConfig(
      DebugModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideLandingPreviewConfig(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
