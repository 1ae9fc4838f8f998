/*
 * Supplies the Boolean that Hilt's view model key set binds for AudioPlayerViewModel, delegating
 * to the KeyModule's provide(). The factory holds no state, so one shared instance serves every
 * caller.
 */
package com.ralvolin.moov.activities.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class AudioPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive returned by provide().
    return provide();
  }

  public static AudioPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudioPlayerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class whose INSTANCE is created on first use of create(); JVM class initialization
   * makes that happen once.
   */
  public static final class InstanceHolder {
    private static final AudioPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioPlayerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
