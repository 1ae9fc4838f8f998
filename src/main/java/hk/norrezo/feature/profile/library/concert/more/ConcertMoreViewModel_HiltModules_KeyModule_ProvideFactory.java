/*
 * Turns KeyModule.provide into a Dagger Factory of Boolean, so the key-set entry for
 * ConcertMoreViewModel can be requested like other bindings. The factory has no state, so create
 * returns a single shared instance held by InstanceHolder. get boxes the primitive value.
 */
package hk.norrezo.feature.profile.library.concert.more;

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

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, which the first create call triggers.
     */
    private static final ConcertMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConcertMoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
