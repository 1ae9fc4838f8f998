/*
 * Supplies KeyModule's true marker to Dagger as a Factory<Boolean>. get() delegates to the static
 * provide(), which calls KeyModule.provide(). The factory holds no state, so create() returns one
 * shared instance from InstanceHolder.
 */
package hk.norrezo.ui.screen.account.exclusive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ExclusiveContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExclusiveContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExclusiveContentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is initialized on the first create() call, and Java class
   * initialization makes that single instance visible to every thread.
   */
  public static final class InstanceHolder {
    static final ExclusiveContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExclusiveContentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
