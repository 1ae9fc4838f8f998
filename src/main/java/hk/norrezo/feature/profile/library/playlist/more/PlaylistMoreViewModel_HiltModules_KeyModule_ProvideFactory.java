/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. Because the factory holds no state,
 * one shared instance serves every caller. Both get and the static provide end in the module
 * method, so the result is always true.
 */
package hk.norrezo.feature.profile.library.playlist.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PlaylistMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result, since Factory is generic over Boolean.
    return provide();
  }

  public static PlaylistMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PlaylistMoreViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder is first loaded, on the first create call.
   * JVM class initialization ensures this happens once, even under concurrent calls.
   */
  public static final class InstanceHolder {
    private static final PlaylistMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaylistMoreViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PlaylistMoreViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
