/*
 * Supplies ConcertViewModel's constant key-set entry as a Dagger Factory. get() boxes the result
 * of KeyModule.provide(), and create() hands out one shared instance that InstanceHolder builds
 * lazily.
 */
package hk.norrezo.feature.profile.library.concert;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConcertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConcertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ConcertViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized on the first getInstance() call, so
     * every create() returns the same object.
     */
    private static final ConcertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConcertViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ConcertViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
