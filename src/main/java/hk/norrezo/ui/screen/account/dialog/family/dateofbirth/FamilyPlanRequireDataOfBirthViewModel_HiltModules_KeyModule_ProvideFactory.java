/*
 * Supplies KeyModule's key-set entry to Dagger. It has no dependencies, so create always returns
 * one shared instance, and get delegates to the static provide, which calls KeyModule.provide.
 */
package hk.norrezo.ui.screen.account.dialog.family.dateofbirth;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FamilyPlanRequireDataOfBirthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide is autoboxed to Boolean here.
    return provide();
  }

  public static FamilyPlanRequireDataOfBirthViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FamilyPlanRequireDataOfBirthViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building INSTANCE until create first touches it, which relies on class
  // initialization for lazy, thread-safe setup.
  public static final class InstanceHolder {
    static final FamilyPlanRequireDataOfBirthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilyPlanRequireDataOfBirthViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
