/*
 * Registers RemoveViewModel with Hilt's view model lookup under its class key. BindsModule, in the
 * view model component, maps the key to the injected instance. KeyModule, in the activity-retained
 * component, adds the same key to a key set with the value true.
 */
package hk.norrezo.feature.download.remove;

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
    topLevelClass = RemoveViewModel.class
)
public final class RemoveViewModel_HiltModules {
  private RemoveViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Reuses the RemoveViewModel binding from its factory as the map value, typed as the base
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RemoveViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RemoveViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The class key marks the view model as injectable; the returned true is only a placeholder
     * membership value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RemoveViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
