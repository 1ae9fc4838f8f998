/*
 * Exposes the key string from CollectionConcertMoreViewModel_HiltModules.KeyModule as the Factory
 * for the HiltViewModelMap.KeySet binding. The factory has no state, so create hands out a single
 * shared instance. Both get() and the static provide() delegate to the module method.
 */
package hk.norrezo.feature.collection.concert.more;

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
public final class CollectionConcertMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionConcertMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so the single instance is built lazily, and JVM
    // class initialisation makes this thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null, because this contribution
    // must be non-null.
    return Preconditions.checkNotNullFromProvides(CollectionConcertMoreViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CollectionConcertMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionConcertMoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
