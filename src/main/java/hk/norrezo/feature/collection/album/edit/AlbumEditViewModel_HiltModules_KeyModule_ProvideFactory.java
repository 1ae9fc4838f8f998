/*
 * Supplies KeyModule's key-set entry for AlbumEditViewModel through a factory with no state. Both
 * get and provide return the module's constant true, and create always hands back the same shared
 * instance.
 */
package hk.norrezo.feature.collection.album.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AlbumEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlbumEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A single instance is enough because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlbumEditViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class delays creating the instance until create first touches it. JVM class
     * initialization makes sure that creation runs once, even when threads race.
     */
    private static final AlbumEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
