/*
 * Registers FamilyPlanRequireOnlineViewModel with Hilt through two nested modules keyed by the
 * same lazy class key. KeyModule, in the activity-retained component, adds the key to the set of
 * known view models. BindsModule, in the view model component, maps that key to the injected view
 * model instance.
 */
package hk.norrezo.ui.screen.account.dialog.family.offline;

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
    topLevelClass = FamilyPlanRequireOnlineViewModel.class
)
public final class FamilyPlanRequireOnlineViewModel_HiltModules {
  private FamilyPlanRequireOnlineViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FamilyPlanRequireOnlineViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters to Hilt here, and the boolean value carries no meaning.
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
    @LazyClassKey(FamilyPlanRequireOnlineViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FamilyPlanRequireOnlineViewModel vm);
  }
}
