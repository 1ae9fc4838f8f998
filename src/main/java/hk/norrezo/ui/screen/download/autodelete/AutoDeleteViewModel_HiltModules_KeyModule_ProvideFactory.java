/*
 * Supplies the Boolean for AutoDeleteViewModel's key-set entry through one shared, stateless
 * factory. create always returns the holder instance, and get and provide both delegate to
 * KeyModule.provide.
 */
package hk.norrezo.ui.screen.download.autodelete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AutoDeleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AutoDeleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AutoDeleteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on first access to this holder. JVM class initialization guarantees it is
   * built once, even under concurrent calls to create.
   */
  public static final class InstanceHolder {
    static final AutoDeleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoDeleteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
