/*
 * Supplies the key-set entry for UserPlaylistEditViewModel. The get method boxes what provide
 * returns, and provide forwards to KeyModule.provide, so the result is always true. The factory
 * has no state, so create returns one shared instance.
 */
package hk.norrezo.ui.screen.profile.playlist.user.edit.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserPlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserPlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserPlaylistEditViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class defers creating the instance until create first uses it, and JVM class
     * initialization guarantees it is built only once.
     */
    static final UserPlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
