/*
 * Registers the audio collection view model with Hilt in two halves. KeyModule adds the view
 * model's fully qualified class name to the key set in the activity-retained component.
 * BindsModule maps that same string to the concrete instance in the view model component. Both
 * strings must stay identical, or a lookup by key finds no entry.
 */
package hk.norrezo.feature.collection.audio.main;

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
    topLevelClass = CollectionAudioViewModel.class
)
public final class CollectionAudioViewModel_HiltModules {
  private CollectionAudioViewModel_HiltModules() {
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
      return "hk.norrezo.feature.collection.audio.main.CollectionAudioViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No new object is made here; the binding reuses however CollectionAudioViewModel itself is
     * provided.
     */
    @Binds
    @IntoMap
    @StringKey("hk.norrezo.feature.collection.audio.main.CollectionAudioViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CollectionAudioViewModel viewModel);
  }
}
