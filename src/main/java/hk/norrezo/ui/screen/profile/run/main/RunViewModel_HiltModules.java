/*
 * Registers RunViewModel with Hilt's view model lookup in two halves: KeyModule puts the class
 * into the key set held by the activity-retained component, and BindsModule maps the same class
 * key to the RunViewModel instance inside the view model component.
 */
package hk.norrezo.ui.screen.profile.run.main;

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
    topLevelClass = RunViewModel.class
)
public final class RunViewModel_HiltModules {
  private RunViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RunViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      // The constant true is only the map value; the entry's key, the RunViewModel class, is what
      // registers the view model.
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
    @LazyClassKey(RunViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RunViewModel vm);
  }
}
