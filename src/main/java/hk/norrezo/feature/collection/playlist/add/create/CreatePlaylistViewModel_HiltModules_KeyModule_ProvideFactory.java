/*
 * Supplies the key-set entry for CreatePlaylistViewModel as a Factory of Boolean. Every get
 * delegates through provide to KeyModule.provide, which returns true. The factory has no state, so
 * create hands out the one shared instance kept in InstanceHolder.
 */
package hk.norrezo.feature.collection.playlist.add.create;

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
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CreatePlaylistViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, and the JVM's class initialization makes that
     * happen once even under concurrent calls.
     */
    private static final CreatePlaylistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatePlaylistViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CreatePlaylistViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
