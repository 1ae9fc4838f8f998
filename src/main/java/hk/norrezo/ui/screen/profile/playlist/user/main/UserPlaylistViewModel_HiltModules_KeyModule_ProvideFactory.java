/*
 * Supplies KeyModule's true key-set entry as a Dagger Factory. The factory holds no state, so
 * create returns one shared instance. Both get and provide delegate to KeyModule.provide.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main;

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

  public static UserPlaylistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserPlaylistViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder only when create first reads INSTANCE, which makes the
   * singleton lazy without locking.
   */
  public static final class InstanceHolder {
    static final UserPlaylistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPlaylistViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
