/*
 * Dagger factory for the KeyModule boolean binding. Both get and the static provide delegate to
 * KeyModule.provide, so every call returns true.
 */
package hk.norrezo.ui.screen.setting.darkmode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class DarkModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DarkModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so a single shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DarkModeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class creates INSTANCE only when create first touches it, relying on the JVM's
   * one-time class initialization.
   */
  public static final class InstanceHolder {
    static final DarkModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DarkModeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
