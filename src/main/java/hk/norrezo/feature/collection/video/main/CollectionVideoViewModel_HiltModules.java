/*
 * Registers CollectionVideoViewModel with Hilt through two modules. BindsModule adds it to the
 * ViewModel map of the view-model component, keyed by its full class name, and KeyModule adds that
 * name to the key set of the activity-retained component.
 */
package hk.norrezo.feature.collection.video.main;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = CollectionVideoViewModel.class
)
public final class CollectionVideoViewModel_HiltModules {
  private CollectionVideoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hk.norrezo.feature.collection.video.main.CollectionVideoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CollectionVideoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep this equal to the StringKey on binds; if the two drift apart, Hilt's factory will not
      // find the view model in its map.
      return "hk.norrezo.feature.collection.video.main.CollectionVideoViewModel";
    }
  }
}
