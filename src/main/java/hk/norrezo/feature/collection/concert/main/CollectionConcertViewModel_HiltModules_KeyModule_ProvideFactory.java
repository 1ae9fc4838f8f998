/*
 * Exposes the key string from CollectionConcertViewModel_HiltModules.KeyModule as the Factory
 * behind the HiltViewModelMap.KeySet binding. The factory holds no state, so create returns one
 * shared instance. Both get() and the static provide() go through the module method with a null
 * check.
 */
package hk.norrezo.feature.collection.concert.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CollectionConcertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionConcertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised only on first access, which gives one lazily created
    // instance without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(CollectionConcertViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CollectionConcertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionConcertViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
