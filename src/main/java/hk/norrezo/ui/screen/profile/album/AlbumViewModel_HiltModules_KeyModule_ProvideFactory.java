/*
 * Exposes the constant key-set marker as a factory: create returns one shared instance held in a
 * lazily initialized holder class, and get boxes the boolean from KeyModule.provide.
 */
package hk.norrezo.ui.screen.profile.album;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AlbumViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static AlbumViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlbumViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the shared instance is built
   * once, on the first create call.
   */
  public static final class InstanceHolder {
    static final AlbumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
