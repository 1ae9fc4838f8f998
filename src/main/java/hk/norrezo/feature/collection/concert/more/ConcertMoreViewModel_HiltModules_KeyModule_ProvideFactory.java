/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, so the key-set entry for
 * ConcertMoreViewModel can be requested like any other binding. The create method always returns
 * the single INSTANCE, and get boxes the true that provide returns.
 */
package hk.norrezo.feature.collection.concert.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ConcertMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConcertMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConcertMoreViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building INSTANCE until create first touches it, and JVM class
  // initialization makes that happen once.
  public static final class InstanceHolder {
    private static final ConcertMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConcertMoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
