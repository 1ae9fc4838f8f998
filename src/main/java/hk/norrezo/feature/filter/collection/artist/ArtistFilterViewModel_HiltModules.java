/*
 * Hooks ArtistFilterViewModel into Hilt's view model lookup with two modules installed in
 * different components. KeyModule contributes the class to a key set in the activity-retained
 * component, marking it as injectable. BindsModule, in the view model component, maps that class
 * key to the concrete instance typed as ViewModel.
 */
package hk.norrezo.feature.filter.collection.artist;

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

@OriginatingElement(topLevelClass = ArtistFilterViewModel.class)
public final class ArtistFilterViewModel_HiltModules {
  private ArtistFilterViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArtistFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is only a marker; membership of the class key is what is checked.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same class key as KeyModule, so the key set and the binding map line up for this
     * view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ArtistFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ArtistFilterViewModel viewModel);
  }
}
