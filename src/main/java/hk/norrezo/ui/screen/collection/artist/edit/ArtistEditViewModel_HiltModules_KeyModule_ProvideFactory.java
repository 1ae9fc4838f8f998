/*
 * Supplies KeyModule's Boolean key-set entry through the Factory interface. get and the static
 * provide both delegate to KeyModule.provide. create hands out one shared instance held in
 * InstanceHolder.
 */
package hk.norrezo.ui.screen.collection.artist.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArtistEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArtistEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArtistEditViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first accessed. JVM class initialization makes this single
     * creation thread-safe without locks.
     */
    static final ArtistEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtistEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
