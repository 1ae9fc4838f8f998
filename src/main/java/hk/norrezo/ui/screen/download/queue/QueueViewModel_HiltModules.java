/*
 * Registers QueueViewModel with Hilt's view model support through two nested modules: one binds
 * the injected instance into the view model map, and the other adds the class to the key set.
 */
package hk.norrezo.ui.screen.download.queue;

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
    topLevelClass = QueueViewModel.class
)
public final class QueueViewModel_HiltModules {
  private QueueViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Installed in ViewModelComponent, this puts the injected QueueViewModel, typed as ViewModel,
     * into the map under its class key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(QueueViewModel.class)
    public abstract ViewModel binds(QueueViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This key set entry lives in ActivityRetainedComponent; its value is always true, and only
     * the presence of the key matters.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(QueueViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
