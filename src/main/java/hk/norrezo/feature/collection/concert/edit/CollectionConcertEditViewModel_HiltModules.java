/*
 * Registers the concert edit view model with Hilt. KeyModule adds its fully qualified class name
 * to the key set in the activity-retained component. BindsModule enters the concrete view model
 * into the view model map under the same string, in the view model component.
 */
package hk.norrezo.feature.collection.concert.edit;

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
    topLevelClass = CollectionConcertEditViewModel.class
)
public final class CollectionConcertEditViewModel_HiltModules {
  /**
   * The private constructor leaves the class usable only as a holder for the two nested modules.
   */
  private CollectionConcertEditViewModel_HiltModules() {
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
      return "hk.norrezo.feature.collection.concert.edit.CollectionConcertEditViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hk.norrezo.feature.collection.concert.edit.CollectionConcertEditViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CollectionConcertEditViewModel viewModel);
  }
}
