/*
 * Supplies the Boolean entry that ShazamViewModel contributes to the Hilt ViewModel key set named
 * by the KeySet qualifier; the value itself comes from
 * ShazamViewModel_HiltModules.KeyModule.provide(). The factory holds no state, so one shared
 * instance serves every caller.
 */
package com.ralvolin.moov.feature.shazam;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShazamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShazamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ShazamViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized only on the first getInstance call, and class initialization runs
   * once, so every create() returns the same object.
   */
  public static final class InstanceHolder {
    private static final ShazamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShazamViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static ShazamViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
