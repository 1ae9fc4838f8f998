/*
 * Provides the key-set entry for RunViewModel as a boxed Boolean. get() and provide() both
 * delegate to KeyModule.provide(). create() returns one shared factory, since the factory keeps no
 * state.
 */
package hk.norrezo.feature.profile.library.run.main;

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
    // InstanceHolder is initialized by the JVM on first use, so the instance is built lazily and
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RunViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final RunViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RunViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
