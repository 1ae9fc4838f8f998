/*
 * Registers RemoteViewModel with Hilt's view model lookup through two nested modules, which work
 * as a pair. None of these classes can be instantiated, because every constructor is private.
 */
package hk.norrezo.ui.screen.download.remote.main;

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
    topLevelClass = RemoteViewModel.class
)
public final class RemoteViewModel_HiltModules {
  private RemoteViewModel_HiltModules() {
  }

  /**
   * Installed in the activity-retained component, this module adds the class to the key set of
   * injectable view models. The value true only marks membership.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RemoteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in the view model component, this module binds RemoteViewModel as a ViewModel into
   * the map keyed by its class, so a lookup by that class returns an instance built by its
   * factory.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RemoteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RemoteViewModel vm);
  }
}
