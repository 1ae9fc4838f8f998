/*
 * Provides the constant key-set entry from DarkModeViewModel_HiltModules.KeyModule to the
 * injection graph. It holds no state, so create returns a single shared instance kept in
 * InstanceHolder. get boxes the boolean from provide, which forwards to the module.
 */
package hk.norrezo.feature.setting.darkmode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DarkModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DarkModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DarkModeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is first initialized when create reads INSTANCE, so the instance is built
   * once and on demand.
   */
  public static final class InstanceHolder {
    private static final DarkModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DarkModeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
