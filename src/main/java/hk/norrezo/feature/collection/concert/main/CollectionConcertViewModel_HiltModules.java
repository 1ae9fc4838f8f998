/*
 * Registers CollectionConcertViewModel with Hilt's view model lookup through two modules that
 * share one string key, the class's fully qualified name. BindsModule is installed in
 * ViewModelComponent and puts the view model into the HiltViewModelMap map under that key.
 * KeyModule is installed in the longer-lived ActivityRetainedComponent and adds the same string to
 * the key set that marks the class as injectable.
 */
package hk.norrezo.feature.collection.concert.main;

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
    topLevelClass = CollectionConcertViewModel.class
)
public final class CollectionConcertViewModel_HiltModules {
  private CollectionConcertViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hk.norrezo.feature.collection.concert.main.CollectionConcertViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CollectionConcertViewModel vm);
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
      return "hk.norrezo.feature.collection.concert.main.CollectionConcertViewModel";
    }
  }
}
