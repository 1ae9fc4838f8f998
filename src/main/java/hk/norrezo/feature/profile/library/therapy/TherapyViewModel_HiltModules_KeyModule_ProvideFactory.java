/*
 * Dagger factory wrapping KeyModule.provide(). Because it holds no fields, a single shared
 * instance from InstanceHolder serves every create() call, and get() returns the module's true as
 * a Boolean.
 */
package hk.norrezo.feature.profile.library.therapy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TherapyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Never allocates; it defers to the holder so every caller receives the same factory object.
   */
  public static TherapyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TherapyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is initialized on first access to this class, once, with thread safety guaranteed by
   * JVM class initialization.
   */
  public static final class InstanceHolder {
    private static final TherapyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TherapyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static TherapyViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
