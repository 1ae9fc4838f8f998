/*
 * Factory for the key-set entry: create returns one shared instance from the holder class, and get
 * boxes the true that KeyModule.provide returns.
 */
package hk.norrezo.ui.screen.collection.playlist.add.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreatePlaylistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreatePlaylistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreatePlaylistViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created only when create first touches this class, and JVM class
   * initialisation keeps that one-time creation thread-safe.
   */
  public static final class InstanceHolder {
    static final CreatePlaylistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatePlaylistViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
