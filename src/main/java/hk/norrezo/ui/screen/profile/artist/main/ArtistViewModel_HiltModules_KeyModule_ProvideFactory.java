/*
 * Turns KeyModule.provide into a Factory of Boolean that always yields true. create returns one
 * shared instance held in InstanceHolder. The JVM builds that instance the first time the holder
 * class is used, so no locking is needed.
 */
package hk.norrezo.ui.screen.profile.artist.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArtistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into the Boolean that the Factory interface requires.
    return provide();
  }

  public static ArtistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so callers can read the key flag without any factory instance.
   */
  public static boolean provide() {
    return ArtistViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ArtistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtistViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
