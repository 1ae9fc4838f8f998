/*
 * Exposes AudioMoreViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean. Because
 * the factory has no state, one shared instance serves every caller. Both get and the static
 * provide end in the module method, so the result is always true.
 */
package hk.norrezo.feature.profile.library.product.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AudioMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to fit Factory of Boolean.
    return provide();
  }

  public static AudioMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AudioMoreViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when InstanceHolder first loads, on the first create call. JVM class
   * initialization runs this exactly once, even with concurrent callers.
   */
  public static final class InstanceHolder {
    private static final AudioMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioMoreViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AudioMoreViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
