/*
 * Registers CollectionConcertMoreViewModel with Hilt's view model lookup under one string key, the
 * class's fully qualified name. BindsModule, installed in ViewModelComponent, puts the view model
 * into the HiltViewModelMap map under that key. KeyModule, installed in ActivityRetainedComponent,
 * contributes the same string to the key set that tells the view model factory this class is
 * injectable.
 */
package hk.norrezo.feature.collection.concert.more;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = CollectionConcertMoreViewModel.class
)
public final class CollectionConcertMoreViewModel_HiltModules {
  private CollectionConcertMoreViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hk.norrezo.feature.collection.concert.more.CollectionConcertMoreViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CollectionConcertMoreViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "hk.norrezo.feature.collection.concert.more.CollectionConcertMoreViewModel";
    }
  }
}
