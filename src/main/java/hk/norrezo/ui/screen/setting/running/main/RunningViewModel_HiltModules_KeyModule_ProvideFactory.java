/*
 * Supplies KeyModule's marker value for RunningViewModel as a Dagger Factory of Boolean. create
 * returns one shared instance from InstanceHolder, and both get and the static provide defer to
 * KeyModule.provide, which returns true.
 */
package hk.norrezo.ui.screen.setting.running.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RunningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RunningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RunningViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the shared instance until create first touches it, relying
   * on JVM class initialization for thread-safe lazy setup.
   */
  public static final class InstanceHolder {
    static final RunningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RunningViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
