/*
 * Exposes the KeyModule marker for AlbumFilterViewModel as a Dagger factory. Because nothing is
 * stored, create always returns the same holder instance, and get and provide simply delegate to
 * KeyModule.provide, giving true.
 */
package hk.norrezo.feature.filter.collection.album;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AlbumFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the boolean for the generic Factory return type.
    return provide();
  }

  public static AlbumFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AlbumFilterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder delays creation until create is first called, and class initialization
     * guarantees a single instance even under concurrent calls.
     */
    private static final AlbumFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumFilterViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AlbumFilterViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
