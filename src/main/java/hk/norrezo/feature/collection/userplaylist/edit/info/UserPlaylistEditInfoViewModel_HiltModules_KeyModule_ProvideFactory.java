/*
 * Turns KeyModule.provide into a Dagger Factory of Boolean for the key-set entry of
 * UserPlaylistEditInfoViewModel. The factory has no fields and always yields true. Because of
 * that, create returns the one shared instance from InstanceHolder instead of building a new
 * factory each time.
 */
package hk.norrezo.feature.collection.userplaylist.edit.info;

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
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return UserPlaylistEditInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, on first access to InstanceHolder, and the JVM's class-initialization
     * rules make this thread-safe.
     */
    private static final UserPlaylistEditInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPlaylistEditInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static UserPlaylistEditInfoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
