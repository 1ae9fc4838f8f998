/*
 * Factory for KeyModule's Boolean key-set entry: get and the static provide both forward to
 * KeyModule.provide. Every create call returns the one shared instance held in InstanceHolder.
 */
package hk.norrezo.ui.screen.profile.run.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RunDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RunDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RunDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class, so the single instance is created by JVM class initialization on first use of
   * create.
   */
  public static final class InstanceHolder {
    static final RunDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RunDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
