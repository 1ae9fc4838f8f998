/*
 * Supplies the constant key-set entry of ArtistViewModel_HiltModules.KeyModule as a Dagger Factory
 * of Boolean, shared as a single instance.
 */
package hk.norrezo.feature.collection.artist.main;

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
    // Boxes the primitive true from provide into a Boolean, because the Factory interface requires
    // one.
    return provide();
  }

  public static ArtistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ArtistViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised only on the first call to getInstance, and JVM class
   * initialisation runs once, so every create call returns the same instance.
   */
  public static final class InstanceHolder {
    private static final ArtistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtistViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ArtistViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
