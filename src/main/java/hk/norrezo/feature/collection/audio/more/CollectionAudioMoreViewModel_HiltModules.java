/*
 * Registers the audio "more" view model with Hilt. KeyModule contributes its fully qualified class
 * name to the key set in the activity-retained component. BindsModule puts the concrete view model
 * into the view model map under that same string, in the view model component.
 */
package hk.norrezo.feature.collection.audio.more;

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
    topLevelClass = CollectionAudioMoreViewModel.class
)
public final class CollectionAudioMoreViewModel_HiltModules {
  private CollectionAudioMoreViewModel_HiltModules() {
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
      return "hk.norrezo.feature.collection.audio.more.CollectionAudioMoreViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the KeyModule literal exactly; if the two drift apart, the key set
     * and the map disagree.
     */
    @Binds
    @IntoMap
    @StringKey("hk.norrezo.feature.collection.audio.more.CollectionAudioMoreViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CollectionAudioMoreViewModel viewModel);
  }
}
