/*
 * Registers FamilyPlanRequireDataOfBirthViewModel with Hilt's view model lookup through two nested
 * Dagger modules that share one lazy class key. KeyModule is installed in the activity-retained
 * component and adds the key to the set of known view model keys. BindsModule is installed in the
 * view model component and maps the same key to the injected view model.
 */
package hk.norrezo.ui.screen.account.dialog.family.dateofbirth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
public final class FamilyPlanRequireDataOfBirthViewModel_HiltModules {
  private FamilyPlanRequireDataOfBirthViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FamilyPlanRequireDataOfBirthViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Hilt reads only the map key from this entry, and the boolean value carries no meaning.
      return true;
    }
  }

  @Module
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
