/*
 * Supplies the boolean key-set entry for InactiveViewModel: get boxes the value from
 * KeyModule.provide, which returns true, and create hands back one shared factory held by
 * InstanceHolder instead of allocating.
 */
package hk.norrezo.ui.screen.account.dialog.inactive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@SuppressWarnings("unchecked")
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InactiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InactiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InactiveViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A nested holder means INSTANCE is built on the first call to create, and class initialization
   * guarantees that happens once.
   */
  public static final class InstanceHolder {
    static final InactiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InactiveViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
