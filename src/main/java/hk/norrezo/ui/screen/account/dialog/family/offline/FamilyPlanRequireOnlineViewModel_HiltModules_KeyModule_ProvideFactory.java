/*
 * Supplies KeyModule's key-set entry to Dagger. Because it needs no dependencies, create always
 * returns one shared instance, and get delegates to the static provide, which calls
 * KeyModule.provide.
 */
package hk.norrezo.ui.screen.account.dialog.family.offline;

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
    "deprecation"
})
public final class FamilyPlanRequireOnlineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide is autoboxed to Boolean.
    return provide();
  }

  public static FamilyPlanRequireOnlineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FamilyPlanRequireOnlineViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built lazily, on the first access through create, by class initialization.
  public static final class InstanceHolder {
    static final FamilyPlanRequireOnlineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilyPlanRequireOnlineViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
