/*
 * Supplies the Boolean for KeyModule's key-set entry through one shared, stateless factory. create
 * returns the single instance held by InstanceHolder. get() forwards through the static provide to
 * KeyModule.provide, so every call yields true.
 */
package hk.norrezo.feature.profile.library.album.more;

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
public final class AlbumMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the primitive result of provide() to satisfy Factory<Boolean>.
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlbumMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AlbumMoreViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when this holder class is first initialized, which happens on the first
  // getInstance call. JVM class initialization runs that step once, even when calls arrive
  // concurrently.
  public static final class InstanceHolder {
    private static final AlbumMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumMoreViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AlbumMoreViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
