/*
 * Supplies the Boolean key-set marker for PagerMenuViewModel. get delegates to provide, which
 * calls KeyModule.provide and so always yields true. The factory holds no state, so create returns
 * one shared instance kept in InstanceHolder, built when that holder class first loads.
 */
package hk.norrezo.ui.screen.menu.pager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PagerMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PagerMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PagerMenuViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PagerMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PagerMenuViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
