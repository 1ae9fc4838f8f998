/*
 * Dagger factory for KeyModule's Boolean key-set entry. It holds no state, so create always
 * returns the one shared instance from InstanceHolder, and both get and provide delegate to
 * KeyModule.provide, which always returns true.
 */
package hk.norrezo.ui.screen.download.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class that builds INSTANCE only when create first touches it, relying on JVM class
   * initialization for one-time, thread-safe setup.
   */
  public static final class InstanceHolder {
    static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
