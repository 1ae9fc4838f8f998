/*
 * Supplies the Boolean key-set entry for UserPlaylistViewModel by delegating to KeyModule.provide,
 * which returns true. The factory has no state, so create hands back the one shared instance from
 * InstanceHolder.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main;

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
    // Autoboxes the primitive result into Boolean for Factory<Boolean>.
    return provide();
  }

  public static UserPlaylistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return UserPlaylistViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating INSTANCE until its first use. JVM class initialization makes
   * that setup happen once and thread-safely.
   */
  public static final class InstanceHolder {
    private static final UserPlaylistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPlaylistViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static UserPlaylistViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
