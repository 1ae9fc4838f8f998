/*
 * Registers AddViewModel for Hilt's view model lookup through two modules that share one lazy
 * class key. KeyModule puts a marker entry in the activity-retained component's key set.
 * BindsModule maps that key to the injected instance, upcast to ViewModel, in the view model
 * component.
 */
package hk.norrezo.feature.download.add;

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
    topLevelClass = AddViewModel.class
)
public final class AddViewModel_HiltModules {
  private AddViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Private because the binding method is abstract and the module is never instantiated.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddViewModel viewModel);
  }
}
