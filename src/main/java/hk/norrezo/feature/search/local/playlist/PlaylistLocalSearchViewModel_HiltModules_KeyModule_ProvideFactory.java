/*
 * Supplies the Boolean key-set marker for PlaylistLocalSearchViewModel. Both get() and the static
 * provide() forward to KeyModule.provide(), which returns true. The factory is stateless, so
 * create() returns one shared instance from InstanceHolder.
 */
package hk.norrezo.feature.search.local.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PlaylistLocalSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean.
    return provide();
  }

  public static PlaylistLocalSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PlaylistLocalSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, when the JVM first initializes this holder class on the first
   * create() call.
   */
  public static final class InstanceHolder {
    private static final PlaylistLocalSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaylistLocalSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PlaylistLocalSearchViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
