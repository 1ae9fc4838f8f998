/*
 * Supplies the key-set entry for UserPlaylistEditInfoViewModel. The get method boxes the result of
 * provide, which delegates to KeyModule.provide and so always yields true. The factory holds no
 * state, so create hands out one shared instance.
 */
package hk.norrezo.ui.screen.profile.playlist.user.edit.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserPlaylistEditInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserPlaylistEditInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserPlaylistEditInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder creates the instance only when create first touches it, and JVM class
     * initialization makes that creation thread-safe.
     */
    static final UserPlaylistEditInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPlaylistEditInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
