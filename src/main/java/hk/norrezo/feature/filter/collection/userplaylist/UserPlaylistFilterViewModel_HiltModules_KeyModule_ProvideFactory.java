/*
 * Turns KeyModule.provide() into a Dagger Factory of Boolean. get() and the static provide() both
 * delegate to it and yield true. Because the factory carries no state, create() always returns the
 * single shared instance from InstanceHolder instead of allocating one.
 */
package hk.norrezo.feature.filter.collection.userplaylist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class UserPlaylistFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserPlaylistFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return UserPlaylistFilterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance exactly once, when InstanceHolder is first initialized by a
     * create() call.
     */
    private static final UserPlaylistFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPlaylistFilterViewModel_HiltModules_KeyModule_ProvideFactory();

    public static UserPlaylistFilterViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
