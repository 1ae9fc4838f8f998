/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so the key-set entry can be requested
 * like any other binding. The factory holds no state and every get returns true. For that reason
 * create hands back the one shared instance kept in InstanceHolder instead of making a new
 * factory.
 */
package hk.norrezo.feature.collection.playlist.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PlaylistEditViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Holder idiom: the JVM initializes INSTANCE once, on first use of InstanceHolder, and class
     * initialization makes that creation thread-safe.
     */
    private static final PlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
