/*
 * Returns KeyModule's constant true as the AlbumViewModel entry in Hilt's view model key set. One
 * shared factory lives in the nested InstanceHolder, and its static field is built when that
 * holder class is first loaded, on the first create() call. Class initialisation makes this lazy
 * and thread-safe without locking.
 */
package hk.norrezo.feature.profile.library.album;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AlbumViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide() into the Boolean that the Factory interface
    // requires.
    return provide();
  }

  public static AlbumViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AlbumViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final AlbumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AlbumViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
