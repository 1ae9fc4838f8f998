/*
 * Registers CollectionAudioEditViewModel with Hilt's view model lookup in two parts keyed by the
 * same class name. KeyModule adds the name to a key set in the activity-retained component.
 * BindsModule maps that name to the view model in the view model component. Both strings must be
 * changed together if the class is renamed or moved.
 */
package hk.norrezo.feature.collection.audio.edit;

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
    topLevelClass = CollectionAudioEditViewModel.class
)
public final class CollectionAudioEditViewModel_HiltModules {
  /**
   * Private so the outer class cannot be instantiated; it only groups the two modules.
   */
  private CollectionAudioEditViewModel_HiltModules() {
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
      // Must equal the @StringKey in BindsModule character for character so that this key set
      // entry finds its map entry.
      return "hk.norrezo.feature.collection.audio.edit.CollectionAudioEditViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hk.norrezo.feature.collection.audio.edit.CollectionAudioEditViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CollectionAudioEditViewModel vm);
  }
}
