/*
 * Supplies the key-set value for FamilyPlanActivatedViewModel. get boxes the result of provide,
 * provide forwards to KeyModule.provide, and create hands out one shared instance held by
 * InstanceHolder.
 */
package hk.norrezo.ui.screen.account.dialog.family.activated;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FamilyPlanActivatedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The factory holds no state, so a single instance serves every caller.
  public static FamilyPlanActivatedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Always returns true, because KeyModule.provide always does.
  public static boolean provide() {
    return FamilyPlanActivatedViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when this holder is first initialized, on the first create call. JVM class
  // initialization runs only once, so every later call returns the same object.
  public static final class InstanceHolder {
    static final FamilyPlanActivatedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilyPlanActivatedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
