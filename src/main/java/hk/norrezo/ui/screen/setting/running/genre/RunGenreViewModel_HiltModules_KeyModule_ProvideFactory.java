/*
 * Supplies KeyModule's marker value for RunGenreViewModel as a Dagger Factory of Boolean. create
 * returns one shared instance from InstanceHolder, and both get and the static provide defer to
 * KeyModule.provide, which returns true.
 */
package hk.norrezo.ui.screen.setting.running.genre;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RunGenreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RunGenreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RunGenreViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the shared instance until create first touches it, relying
   * on JVM class initialization for thread-safe lazy setup.
   */
  public static final class InstanceHolder {
    static final RunGenreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RunGenreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
