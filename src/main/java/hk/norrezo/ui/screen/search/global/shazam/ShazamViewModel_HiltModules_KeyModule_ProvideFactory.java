/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get simply delegates, so it returns
 * true on every call.
 */
package hk.norrezo.ui.screen.search.global.shazam;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShazamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance held in InstanceHolder. The JVM creates it on first access to that
   * nested class, so repeated create calls never allocate.
   */
  public static ShazamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShazamViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ShazamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShazamViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
