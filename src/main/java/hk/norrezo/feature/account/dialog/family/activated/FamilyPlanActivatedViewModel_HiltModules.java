/*
 * Registers FamilyPlanActivatedViewModel with Hilt's view model lookup through two modules.
 * KeyModule, installed in the activity-retained component, adds the class to the key set of
 * available view models. BindsModule, installed in the view model component, maps the same class
 * key to the injected instance typed as ViewModel. Renaming or moving the class needs both
 * LazyClassKey entries to stay in step.
 */
package hk.norrezo.feature.account.dialog.family.activated;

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
     * Only the key matters here, and the true value is a placeholder entry in the key set.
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

    /**
     * Binds to the injected FamilyPlanActivatedViewModel, so its dependencies come from its own
     * construction path.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FamilyPlanActivatedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FamilyPlanActivatedViewModel vm);
  }
}
