/*
 * A Factory for the key-set Boolean of ModuleDetailViewModel. It has no dependencies, so create()
 * returns one shared instance from InstanceHolder. get() goes through provide() to
 * KeyModule.provide(), which always returns true.
 */
package hk.norrezo.ui.screen.category.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ModuleDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ModuleDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ModuleDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the singleton only when create() first touches it, and relies on Java
   * class initialization to make that creation thread-safe.
   */
  public static final class InstanceHolder {
    static final ModuleDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModuleDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
