/*
 * Supplies the key-set flag from KeyModule.provide as a Factory for the injection graph. Having no
 * state, it is shared: create returns the single instance held in InstanceHolder. Both get and the
 * static provide forward to the module method, so each call returns true.
 */
package hk.norrezo.ui.screen.collection.userplaylist.edit.info;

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
    // Boxes the primitive result into a Boolean to fit Factory<Boolean>.
    return provide();
  }

  public static UserPlaylistEditInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return UserPlaylistEditInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when getInstance first runs, and JVM class initialization makes sure it
   * is built once even if first calls overlap.
   */
  public static final class InstanceHolder {
    private static final UserPlaylistEditInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPlaylistEditInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static UserPlaylistEditInfoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
