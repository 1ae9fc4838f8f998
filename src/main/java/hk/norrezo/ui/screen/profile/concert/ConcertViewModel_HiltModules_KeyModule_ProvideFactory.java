/*
 * Supplies the Boolean marker for the ConcertViewModel key-set entry: get() and the static provide
 * both end in KeyModule.provide, which returns true.
 */
package hk.norrezo.ui.screen.profile.concert;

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
    "KotlinInternalInJava"
})
public final class ConcertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns one shared instance, built when InstanceHolder is first loaded; the factory holds no
  // state, so every caller can use the same object.
  public static ConcertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConcertViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ConcertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConcertViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
