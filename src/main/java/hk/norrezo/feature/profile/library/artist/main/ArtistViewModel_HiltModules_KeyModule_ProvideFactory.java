/*
 * Supplies the key-set entry for ArtistViewModel as a Boolean factory. get and the static provide
 * both return the result of KeyModule.provide, which is always true. create hands out one shared
 * instance held in InstanceHolder, which the JVM initialises on first access to that class.
 */
package hk.norrezo.feature.profile.library.artist.main;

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
    return provide();
  }

  public static ArtistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return ArtistViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final ArtistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtistViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ArtistViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
