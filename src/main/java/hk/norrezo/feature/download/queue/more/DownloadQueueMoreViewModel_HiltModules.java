/*
 * Registers DownloadQueueMoreViewModel with Hilt's view model lookup through two modules in
 * different components. BindsModule puts the injected instance into the view model map, and
 * KeyModule puts its class key into the key set, so the class can be found and created by key.
 */
package hk.norrezo.feature.download.queue.more;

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
    topLevelClass = DownloadQueueMoreViewModel.class
)
public final class DownloadQueueMoreViewModel_HiltModules {
  /**
   * Private constructor: the outer class only holds the two nested modules.
   */
  private DownloadQueueMoreViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds has no body; the injected DownloadQueueMoreViewModel is exposed as a ViewModel under
     * its class key in the ViewModelComponent map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DownloadQueueMoreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadQueueMoreViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DownloadQueueMoreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
