/*
 * Exposes the boolean from KeyModule.provide as a Dagger Factory of Boolean, qualified for Hilt's
 * view-model key set. The factory is stateless, so create returns one shared instance.
 */
package com.ralvolin.moov.activities.running.ui.free;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FreeRunPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result on every call and stores nothing between calls.
    return provide();
  }

  public static FreeRunPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FreeRunPlayerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * This instance is created when create first touches InstanceHolder, and class-initialization
     * rules make that creation lazy and one-time across threads.
     */
    static final FreeRunPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreeRunPlayerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
