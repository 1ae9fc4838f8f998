/*
 * Supplies the Boolean value of the view model's key-set entry: get and the static provide both
 * return KeyModule.provide(), and create hands out one shared factory.
 */
package hk.norrezo.ui.screen.search.local.playlist;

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
    return provide();
  }

  public static PlaylistLocalSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlaylistLocalSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating INSTANCE until create first touches it, and JVM class
   * initialisation makes that creation happen once across threads.
   */
  public static final class InstanceHolder {
    static final PlaylistLocalSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaylistLocalSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
