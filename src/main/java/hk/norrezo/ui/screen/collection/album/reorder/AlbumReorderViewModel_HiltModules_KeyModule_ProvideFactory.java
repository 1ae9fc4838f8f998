/*
 * Supplies the key-set entry for AlbumReorderViewModel: get and provide both return
 * KeyModule.provide(), which is true. The factory holds no state, so create hands out one shared
 * instance from InstanceHolder, built when the holder class is first initialized.
 */
package hk.norrezo.ui.screen.collection.album.reorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AlbumReorderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlbumReorderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlbumReorderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AlbumReorderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumReorderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
