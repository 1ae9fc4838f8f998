/*
 * Registers DownloadRemoveViewModel with Hilt's view model lookup through two modules installed in
 * different components. KeyModule adds the class to a key set in the activity-retained component,
 * which marks it as an injectable view model. BindsModule maps the same class to the concrete
 * instance, typed as ViewModel, inside the view model component.
 */
package hk.norrezo.feature.download.remove;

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

@OriginatingElement(topLevelClass = DownloadRemoveViewModel.class)
public final class DownloadRemoveViewModel_HiltModules {
  private DownloadRemoveViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DownloadRemoveViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks membership; the presence of the class key is what counts.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the map entry reuses the existing DownloadRemoveViewModel
     * binding without a new factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DownloadRemoveViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadRemoveViewModel viewModel);
  }
}
