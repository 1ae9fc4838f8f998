/*
 * Registers CollectionVideoMoreViewModel with Hilt's view model lookup in two halves. BindsModule
 * puts the view model into a map of ViewModel bindings in the view model component, keyed by its
 * fully qualified class name. KeyModule adds the same name to a key set in the activity-retained
 * component. Both strings must match exactly, or a lookup by key misses the binding.
 */
package hk.norrezo.feature.collection.video.more;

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
    topLevelClass = CollectionVideoMoreViewModel.class
)
public final class CollectionVideoMoreViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two modules.
   */
  private CollectionVideoMoreViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hk.norrezo.feature.collection.video.more.CollectionVideoMoreViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CollectionVideoMoreViewModel vm);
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
      // Must equal the StringKey in BindsModule character for character.
      return "hk.norrezo.feature.collection.video.more.CollectionVideoMoreViewModel";
    }
  }
}
