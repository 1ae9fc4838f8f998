/*
 * Supplies the true marker from KeyModule.provide for the IAMSmartSuccessViewModel key-set entry.
 * The factory is stateless, so create always returns the one instance kept in InstanceHolder. get
 * and the static provide both forward to the module method.
 */
package hk.norrezo.feature.account.v2.iamsmart.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IAMSmartSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IAMSmartSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IAMSmartSuccessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built lazily when this holder first loads, and class initialization ensures only
   * one is made across threads.
   */
  public static final class InstanceHolder {
    private static final IAMSmartSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IAMSmartSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
