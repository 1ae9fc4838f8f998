/*
 * Exposes the key-set string from KeyModule as a Factory for the injection graph. get() routes
 * through a static provide() that checks the value for null.
 */
package hk.norrezo.feature.collection.audio.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CollectionAudioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance; the factory holds no state, so sharing it changes nothing.
   */
  public static CollectionAudioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null. The module returns a fixed
    // literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(CollectionAudioViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CollectionAudioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionAudioViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
