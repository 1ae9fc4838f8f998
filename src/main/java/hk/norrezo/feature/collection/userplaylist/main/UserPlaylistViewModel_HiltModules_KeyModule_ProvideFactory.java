/*
 * Exposes KeyModule.provide() as a Dagger factory for the playlist view model's key-set entry;
 * get() boxes the true it returns.
 */
package hk.norrezo.feature.collection.userplaylist.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserPlaylistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one shared instance. The factory holds no state, and the nested holder defers
   * creating it until this first call.
   */
  public static UserPlaylistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserPlaylistViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UserPlaylistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPlaylistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
