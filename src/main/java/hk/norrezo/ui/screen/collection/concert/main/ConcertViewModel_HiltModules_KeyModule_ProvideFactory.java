/*
 * Supplies KeyModule's constant true value to Dagger as a Factory. A single stateless instance is
 * shared by all callers. The get, provide and create paths all delegate to KeyModule.provide, so
 * that method alone decides the value returned.
 */
package hk.norrezo.ui.screen.collection.concert.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConcertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConcertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConcertViewModel_HiltModules.KeyModule.provide();
  }

  // The holder loads only when create first runs, and Java class initialization builds INSTANCE
  // exactly once, even under concurrent calls.
  public static final class InstanceHolder {
    static final ConcertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConcertViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
