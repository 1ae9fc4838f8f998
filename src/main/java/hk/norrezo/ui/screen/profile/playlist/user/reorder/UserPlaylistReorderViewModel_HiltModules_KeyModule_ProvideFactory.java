/*
 * Supplies the Boolean key-set entry for UserPlaylistReorderViewModel as a Dagger factory. create
 * returns one shared instance from InstanceHolder. Both get and provide delegate to
 * KeyModule.provide, which returns true.
 */
package hk.norrezo.ui.screen.profile.playlist.user.reorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserPlaylistReorderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserPlaylistReorderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserPlaylistReorderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers creating the shared instance until create first touches it, relying
   * on the JVM initializing classes lazily and thread-safely.
   */
  public static final class InstanceHolder {
    static final UserPlaylistReorderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPlaylistReorderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
