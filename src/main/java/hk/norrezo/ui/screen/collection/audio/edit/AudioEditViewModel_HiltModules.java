/*
 * Registers AudioEditViewModel with Hilt's view-model lookup through two modules. BindsModule, in
 * the view-model component, maps the class key to the constructed instance as a ViewModel.
 * KeyModule, in the activity-retained component, adds the same key to Hilt's key set with the
 * value true.
 */
package hk.norrezo.ui.screen.collection.audio.edit;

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

@OriginatingElement(
    topLevelClass = AudioEditViewModel.class
)
public final class AudioEditViewModel_HiltModules {
  private AudioEditViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AudioEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AudioEditViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AudioEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the presence of the key is what counts.
      return true;
    }
  }
}
