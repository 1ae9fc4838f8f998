/*
 * Supplies the key-set entry of KeyModule to Dagger as a Factory of Boolean, delegating to the
 * module's static provide. The factory holds no state, so create always returns one shared
 * instance kept in InstanceHolder.
 */
package hk.norrezo.feature.account.dialog.family.dateofbirth;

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
public final class FamilyPlanRequireDataOfBirthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the constant true from provide into a Boolean to satisfy the Factory interface.
    return provide();
  }

  public static FamilyPlanRequireDataOfBirthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return FamilyPlanRequireDataOfBirthViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when InstanceHolder is first initialized, on the first instance call, and
  // JVM class initialization makes that happen once even across threads.
  public static final class InstanceHolder {
    private static final FamilyPlanRequireDataOfBirthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilyPlanRequireDataOfBirthViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static FamilyPlanRequireDataOfBirthViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
