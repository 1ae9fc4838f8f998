/*
 * Exposes KeyModule.provide as a Dagger factory for a Boolean. Both get and the static provide
 * delegate to it, so every result is true.
 */
package hk.norrezo.ui.screen.collection.album.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AlbumEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance instead of allocating a new one, since the factory holds no state.
   */
  public static AlbumEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlbumEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created when this holder class is first initialized, which happens on the
   * first create call.
   */
  public static final class InstanceHolder {
    static final AlbumEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
