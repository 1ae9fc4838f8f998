/*
 * Exposes the ModuleDetailViewModel key-set entry as a Factory<Boolean>. The factory holds no
 * fields, so one shared instance from a lazily initialized holder class serves every caller.
 */
package hk.norrezo.feature.profile.category.module;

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
    // Delegates to the static provide(), boxing the constant true into a Boolean.
    return provide();
  }

  /**
   * Hands back the same shared instance on every call instead of allocating a new factory.
   */
  public static ModuleDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ModuleDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created during the holder's class initialization, triggered the first time
   * getInstance runs; the JVM guarantees that this happens once even when several threads race.
   */
  public static final class InstanceHolder {
    private static final ModuleDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModuleDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ModuleDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
