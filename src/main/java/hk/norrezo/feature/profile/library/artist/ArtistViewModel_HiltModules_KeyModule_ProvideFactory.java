/*
 * Supplies the Boolean for ArtistViewModel's key-set entry. create always hands back the one
 * instance kept in InstanceHolder. get() delegates through the static provide to
 * ArtistViewModel_HiltModules.KeyModule.provide, so the result is always true, and the factory
 * holds no state between calls.
 */
package hk.norrezo.feature.profile.library.artist;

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
public final class ArtistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArtistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ArtistViewModel_HiltModules.KeyModule.provide();
  }

  // Holder-class idiom: INSTANCE is created on the first getInstance call, and class
  // initialization guarantees only one instance even across threads.
  public static final class InstanceHolder {
    private static final ArtistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtistViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ArtistViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
