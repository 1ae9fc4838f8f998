/*
 * Supplies the Boolean marker from KeyModule.provide as a Dagger Factory. get and the static
 * provide both forward to that method, and create hands out one shared instance kept in the nested
 * InstanceHolder.
 */
package hk.norrezo.feature.account.dialog.family.activated;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FamilyPlanActivatedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FamilyPlanActivatedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so every caller can share the single holder instance.
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return FamilyPlanActivatedViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, when InstanceHolder is first loaded through instance, with class
     * initialization giving thread safety without locks.
     */
    private static final FamilyPlanActivatedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilyPlanActivatedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static FamilyPlanActivatedViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
