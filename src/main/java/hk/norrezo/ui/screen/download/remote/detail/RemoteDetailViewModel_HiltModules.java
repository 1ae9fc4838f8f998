/*
 * Registers RemoteDetailViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in ViewModelComponent, maps the class key to the instance as a ViewModel, while
 * KeyModule, installed in ActivityRetainedComponent, adds the same class key to the set of known
 * view model keys.
 */
package hk.norrezo.ui.screen.download.remote.detail;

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
     * Both modules use RemoteDetailViewModel as the class key, and the two entries must keep
     * matching keys for the view model to be found.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RemoteDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RemoteDetailViewModel input);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RemoteDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
