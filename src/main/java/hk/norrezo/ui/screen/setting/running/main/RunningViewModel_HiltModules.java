/*
 * Registers RunningViewModel with Hilt's view model lookup in two parts. KeyModule, in the
 * activity-retained component, puts the class key into the key set that marks it as a Hilt view
 * model. BindsModule, in the view model component, maps the same class key to the RunningViewModel
 * instance typed as ViewModel, which is how a lookup by class finds it.
 */
package hk.norrezo.ui.screen.setting.running.main;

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
    topLevelClass = RunningViewModel.class
)
public final class RunningViewModel_HiltModules {
  /**
   * Holder for the nested modules only; never instantiated.
   */
  private RunningViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RunningViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks membership; the class key is what carries meaning.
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
    @LazyClassKey(RunningViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RunningViewModel vm);
  }
}
