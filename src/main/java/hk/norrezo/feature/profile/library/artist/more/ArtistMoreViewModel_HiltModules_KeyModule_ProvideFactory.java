/*
 * Supplies the Boolean for ArtistMoreViewModel's key-set entry as one shared, stateless factory.
 * create returns the instance held by InstanceHolder. get() goes through the static provide to
 * ArtistMoreViewModel_HiltModules.KeyModule.provide, so every call returns true.
 */
package hk.norrezo.feature.profile.library.artist.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArtistMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArtistMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ArtistMoreViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created lazily when the holder class initializes on the first getInstance call,
  // and the JVM runs that initialization only once.
  public static final class InstanceHolder {
    private static final ArtistMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtistMoreViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ArtistMoreViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
