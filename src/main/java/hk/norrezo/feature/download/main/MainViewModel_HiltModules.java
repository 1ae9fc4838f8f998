/*
 * Registers MainViewModel with Hilt's view model lookup through two modules keyed by the same
 * class. KeyModule, in the activity-retained component, adds a true entry to the
 * HiltViewModelMap.KeySet map that marks the class as injectable. BindsModule, in the view model
 * component, maps that key to the constructed instance as a ViewModel. A lookup reaches the
 * binding only when both keys name the same class.
 */
package hk.norrezo.feature.download.main;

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
    topLevelClass = MainViewModel.class
)
public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        MainViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(
        MainViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(MainViewModel vm);
  }
}
