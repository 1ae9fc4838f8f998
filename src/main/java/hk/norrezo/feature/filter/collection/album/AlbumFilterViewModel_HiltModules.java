/*
 * Makes AlbumFilterViewModel available through Hilt's view model lookup using two modules in
 * separate components. KeyModule puts the class into a key set in the activity-retained component,
 * declaring it injectable. BindsModule, in the view model component, maps the same class key to
 * the concrete instance exposed as ViewModel.
 */
package hk.norrezo.feature.filter.collection.album;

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

@OriginatingElement(topLevelClass = AlbumFilterViewModel.class)
public final class AlbumFilterViewModel_HiltModules {
  private AlbumFilterViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AlbumFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A fixed true value serves as the marker; the set only needs the key to exist.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The class key here must match the one in KeyModule, or the lookup would find the key without
     * a matching binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AlbumFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AlbumFilterViewModel viewModel);
  }
}
