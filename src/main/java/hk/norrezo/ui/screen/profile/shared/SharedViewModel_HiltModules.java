/*
 * Registers SharedViewModel with Hilt's view model lookup: KeyModule adds the class to the key set
 * in the activity-retained component, and BindsModule maps the same class key to the
 * SharedViewModel instance, typed as ViewModel, in the view model component.
 */
package hk.norrezo.ui.screen.profile.shared;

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
    topLevelClass = SharedViewModel.class
)
public final class SharedViewModel_HiltModules {
  private SharedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SharedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      // The map value is the constant true; the SharedViewModel class key is what marks the view
      // model as available.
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
    @LazyClassKey(SharedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SharedViewModel vm);
  }
}
