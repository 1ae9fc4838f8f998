/*
 * Supplies the Boolean key-set entry for RecentViewModel as a Dagger factory. create returns a
 * single shared instance. get and provide both delegate to KeyModule.provide, which yields true.
 */
package hk.norrezo.ui.screen.profile.recent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the shared factory only when create first accesses it, using the
   * JVM's lazy, thread-safe class initialization.
   */
  public static final class InstanceHolder {
    static final RecentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
