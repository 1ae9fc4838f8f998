/*
 * Supplies KeyModule's constant true value to Dagger as a Factory. Because the factory holds no
 * state, one shared instance serves every caller. The get, provide and create paths all lead back
 * to KeyModule.provide, so a change there changes what each of them returns.
 */
package hk.norrezo.ui.screen.collection.concert.edit;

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
public final class ConcertEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConcertEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConcertEditViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on the first call to create, and Java class initialization
  // guarantees that INSTANCE is built exactly once, even across threads.
  public static final class InstanceHolder {
    static final ConcertEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConcertEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
