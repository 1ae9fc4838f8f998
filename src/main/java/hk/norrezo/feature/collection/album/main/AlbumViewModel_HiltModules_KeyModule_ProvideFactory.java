/*
 * Wraps KeyModule's key-set contribution for AlbumViewModel in a factory that holds no state. get
 * delegates to provide, provide returns the module's constant true, and create returns one shared
 * instance.
 */
package hk.norrezo.feature.collection.album.main;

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
    return provide();
  }

  public static AlbumViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller can share this instance because nothing in the factory changes between calls.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlbumViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * This field is initialized lazily on the first access to the holder class, and class
     * initialization guarantees that happens only once.
     */
    private static final AlbumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
