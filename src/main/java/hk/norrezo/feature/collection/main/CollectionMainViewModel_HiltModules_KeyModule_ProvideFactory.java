/*
 * Exposes the key string from CollectionMainViewModel_HiltModules.KeyModule as the Factory for the
 * HiltViewModelMap.KeySet binding. Because it holds no state, create shares one instance. Both
 * get() and the static provide() delegate to the module method.
 */
package hk.norrezo.feature.collection.main;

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
public final class CollectionMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class initialises on first access, which gives a lazily created single instance
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method ever returns null, because the binding is
    // non-nullable.
    return Preconditions.checkNotNullFromProvides(CollectionMainViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CollectionMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionMainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
