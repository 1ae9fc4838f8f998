/*
 * Supplies the key-set entry for the edit view model as a Dagger factory by forwarding to
 * KeyModule.provide(), so it always yields true.
 */
package hk.norrezo.feature.collection.userplaylist.edit.list;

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

  /**
   * The single stateless factory instance is created when create() first touches this holder
   * class, and JVM class initialization makes sure it is built only once.
   */
  private static final class InstanceHolder {
    private static final UserPlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
