/*
 * Registers FamilyPlanRequireDataOfBirthViewModel with Hilt's view model lookup through two nested
 * Dagger modules keyed by the same class. KeyModule, installed in the activity-retained component,
 * adds the class to the key set of injectable view models. BindsModule, installed in the view
 * model component, maps that same key to the injected instance typed as ViewModel.
 */
package hk.norrezo.feature.account.dialog.family.dateofbirth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = FamilyPlanRequireDataOfBirthViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FamilyPlanRequireDataOfBirthViewModel_HiltModules {
  // The outer class only groups the two modules, so its private constructor keeps it from being
  // instantiated.
  private FamilyPlanRequireDataOfBirthViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FamilyPlanRequireDataOfBirthViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map value is a constant; the class key carries the registration.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FamilyPlanRequireDataOfBirthViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FamilyPlanRequireDataOfBirthViewModel vm);
  }
}
