/*
 * Registers RemoteDetailViewModel with Hilt's view model lookup through two map bindings keyed by
 * its class. BindsModule, installed in the view model component, maps the class key to the
 * injected instance. KeyModule, installed in the activity-retained component, puts the same key
 * into a key set with the value true, which marks the class as one Hilt can build.
 */
package hk.norrezo.feature.download.remote.detail;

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
    topLevelClass = RemoteDetailViewModel.class
)
public final class RemoteDetailViewModel_HiltModules {
  private RemoteDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses Binds rather than Provides, so the map entry reuses the RemoteDetailViewModel binding
     * that its factory supplies.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RemoteDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RemoteDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks membership; the lookup checks the class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RemoteDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
