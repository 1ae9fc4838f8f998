/*
 * Registers ArtistCategoryDetailViewModel in Hilt's view model maps through two nested modules.
 * KeyModule, installed in the activity-retained component, adds the class to the key set, and
 * BindsModule, installed in the view model component, maps the same class key to the instance
 * typed as ViewModel. Both use LazyClassKey, whose name strings are held in the matching
 * LazyMapKey classes.
 */
package hk.norrezo.ui.screen.search.global.artist.detail;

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
    topLevelClass = ArtistCategoryDetailViewModel.class
)
public final class ArtistCategoryDetailViewModel_HiltModules {
  private ArtistCategoryDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArtistCategoryDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(ArtistCategoryDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ArtistCategoryDetailViewModel artistCategoryDetailViewModel);
  }
}
