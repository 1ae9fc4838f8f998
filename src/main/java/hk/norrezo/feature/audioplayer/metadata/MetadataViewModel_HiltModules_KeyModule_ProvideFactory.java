/*
 * Dagger factory that exposes KeyModule.provide as a Boolean binding for the HiltViewModelMap key
 * set. create returns one shared instance held in InstanceHolder. get delegates to the static
 * provide, which returns the value from KeyModule, always true.
 */
package hk.norrezo.feature.audioplayer.metadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MetadataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MetadataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MetadataViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first call to create, so the single instance is built
   * lazily and only once.
   */
  public static final class InstanceHolder {
    private static final MetadataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MetadataViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
