/*
 * Feeds the constant true from AdsViewModel_HiltModules.KeyModule into Dagger's key-set map entry
 * for AdsViewModel.
 */
package hk.norrezo.feature.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * One shared instance is reused for every request because the factory is stateless.
   */
  public static AdsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the instance is created the first time create() touches this class, and the JVM
   * guarantees that happens once.
   */
  public static final class InstanceHolder {
    private static final AdsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
