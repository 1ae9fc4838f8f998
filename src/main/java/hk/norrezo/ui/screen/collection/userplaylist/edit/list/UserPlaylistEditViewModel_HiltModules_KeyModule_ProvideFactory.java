/*
 * Supplies the Boolean key-set entry for UserPlaylistEditViewModel by delegating to
 * KeyModule.provide, which returns true. The factory has no fields, so create returns the single
 * shared instance that InstanceHolder keeps instead of allocating a new one.
 */
package hk.norrezo.ui.screen.collection.userplaylist.edit.list;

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
    // Autoboxes the primitive from provide to satisfy Factory<Boolean>.
    return provide();
  }

  public static UserPlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return UserPlaylistEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until getInstance first runs. JVM class
   * initialization makes that one-time setup thread-safe.
   */
  public static final class InstanceHolder {
    private static final UserPlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static UserPlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
