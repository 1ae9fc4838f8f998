/*
 * Exposes CollectionLocalSearchViewModel_HiltModules.KeyModule.provide as a Dagger Factory of
 * Boolean. get and provide both delegate, so the answer is true every time.
 */
package hk.norrezo.ui.screen.search.local.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CollectionLocalSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands back the single instance from InstanceHolder, which is built on the first access to that
   * nested class, so no call allocates a new factory.
   */
  public static CollectionLocalSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CollectionLocalSearchViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CollectionLocalSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionLocalSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
