/*
 * Registers RunningViewModel with Hilt through two modules. KeyModule adds the class to the
 * activity-retained key set, which tells Hilt it may create this view model. BindsModule puts the
 * instance into the view-model-component map that Hilt's view model factory looks up by class.
 * Both use @LazyClassKey, so the map keys stay class names until a lookup needs them.
 */
package hk.norrezo.feature.setting.running;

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
    topLevelClass = RunningViewModel.class
)
public final class RunningViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private RunningViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RunningViewModel.class)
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
    @LazyClassKey(RunningViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RunningViewModel vm);
  }
}
