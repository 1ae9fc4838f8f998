/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, returning true on every get through
 * one shared instance.
 */
package hk.norrezo.ui.screen.player.audio.mini;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MiniPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the instance kept in InstanceHolder. The class loader creates that instance on first
   * use of the holder, so every create returns the same object.
   */
  public static MiniPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MiniPlayerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MiniPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MiniPlayerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
