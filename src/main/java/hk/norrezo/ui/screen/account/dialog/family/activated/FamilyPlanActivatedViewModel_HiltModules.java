/*
 * Registers FamilyPlanActivatedViewModel with Hilt through two modules keyed by the same class.
 * KeyModule adds the class to the view model key set at activity-retained scope, and BindsModule
 * maps the class to its instance inside the view model component.
 */
package hk.norrezo.ui.screen.account.dialog.family.activated;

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
    topLevelClass = FamilyPlanActivatedViewModel.class
)
public final class FamilyPlanActivatedViewModel_HiltModules {
  private FamilyPlanActivatedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the class key alone marks this view model as injectable.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FamilyPlanActivatedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(FamilyPlanActivatedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FamilyPlanActivatedViewModel vm);
  }
}
