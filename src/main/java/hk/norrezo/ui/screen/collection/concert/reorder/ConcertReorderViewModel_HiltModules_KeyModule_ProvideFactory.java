/*
 * Supplies KeyModule's constant true value to Dagger as a Factory. The factory has no state, so
 * one shared instance serves all callers. The get, provide and create paths each route to
 * KeyModule.provide, so any change to the value must be made in that one method.
 */
package hk.norrezo.ui.screen.collection.concert.reorder;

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
public final class ConcertReorderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConcertReorderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConcertReorderViewModel_HiltModules.KeyModule.provide();
  }

  // The holder loads on the first call to create, and Java class initialization builds INSTANCE
  // exactly once, which keeps that call free of locking.
  public static final class InstanceHolder {
    static final ConcertReorderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConcertReorderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
