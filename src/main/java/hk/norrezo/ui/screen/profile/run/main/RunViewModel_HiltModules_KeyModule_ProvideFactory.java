/*
 * Supplies the key-set entry for RunViewModel as a Factory by forwarding to KeyModule.provide,
 * handing out one shared instance because the factory holds no state.
 */
package hk.norrezo.ui.screen.profile.run.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RunViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RunViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RunViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class idiom: INSTANCE is created when create first touches this class, and JVM class
   * initialisation makes that creation happen once across threads.
   */
  public static final class InstanceHolder {
    static final RunViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RunViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
