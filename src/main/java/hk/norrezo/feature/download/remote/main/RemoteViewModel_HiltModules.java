/*
 * Registers RemoteViewModel for Hilt's view model lookup under its class key. BindsModule, in the
 * view model component, maps the key to the injected instance. KeyModule, in the activity-retained
 * component, adds the key to a key set with the value true.
 */
package hk.norrezo.feature.download.remote.main;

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
    topLevelClass = RemoteViewModel.class
)
public final class RemoteViewModel_HiltModules {
  private RemoteViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value comes from the existing RemoteViewModel binding, so this entry adds no
     * construction logic of its own.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RemoteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RemoteViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the class key matters; the constant true carries no further meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RemoteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
