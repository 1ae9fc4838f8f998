/*
 * Supplies KeyModule's marker as a Boolean for the view-model key set. create() always returns one
 * shared instance from a nested holder, and get() and provide() both delegate to
 * KeyModule.provide(), which returns true.
 */
package hk.norrezo.ui.screen.collection.main;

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
   * Relies on JVM class initialization, so the shared instance is built once, on the first
   * create() call, without explicit locking.
   */
  public static final class InstanceHolder {
    static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
