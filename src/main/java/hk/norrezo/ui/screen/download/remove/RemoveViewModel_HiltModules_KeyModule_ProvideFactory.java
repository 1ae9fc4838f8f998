/*
 * Supplies RemoveViewModel's key-set entry. get and provide both return the module's constant
 * true, and create always returns one shared instance.
 */
package hk.norrezo.ui.screen.download.remove;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RemoveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RemoveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemoveViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on first access, so INSTANCE is created lazily and only once.
   * Sharing it is harmless since the factory has no state.
   */
  public static final class InstanceHolder {
    static final RemoveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoveViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
