/*
 * Supplies the Boolean key-set marker for CollectionLocalSearchViewModel. get() and the static
 * provide() both delegate to KeyModule.provide(), which returns true. The factory holds no state,
 * so create() hands out one shared instance from InstanceHolder.
 */
package hk.norrezo.feature.search.local.collection;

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
    // Autoboxes the primitive true into a Boolean for the Factory contract.
    return provide();
  }

  public static CollectionLocalSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CollectionLocalSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built once, when InstanceHolder is first initialized by the JVM on
   * the first create() call.
   */
  public static final class InstanceHolder {
    private static final CollectionLocalSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionLocalSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CollectionLocalSearchViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
