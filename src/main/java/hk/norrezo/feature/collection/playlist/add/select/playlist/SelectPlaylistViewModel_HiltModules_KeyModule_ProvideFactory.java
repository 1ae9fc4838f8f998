/*
 * Supplies the key-set entry for SelectPlaylistViewModel as a Factory of Boolean. Every get goes
 * through provide to KeyModule.provide, which returns true. The factory has no state, so create
 * shares one instance kept in InstanceHolder.
 */
package hk.norrezo.feature.collection.playlist.add.select.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectPlaylistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectPlaylistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SelectPlaylistViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, and the JVM's class initialization makes that
     * happen once even with concurrent callers.
     */
    private static final SelectPlaylistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectPlaylistViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SelectPlaylistViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
