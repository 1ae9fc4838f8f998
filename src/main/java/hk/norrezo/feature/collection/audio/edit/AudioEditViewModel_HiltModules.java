/*
 * Registers AudioEditViewModel with Hilt's view model lookup through two modules sharing one class
 * key. KeyModule, in the activity-retained component, contributes a true entry to the key set that
 * declares the class injectable. BindsModule, in the view model component, binds the
 * AudioEditViewModel instance under that same key as a plain ViewModel, so both keys must name the
 * same class.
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
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AudioEditViewModel.class
)
public final class AudioEditViewModel_HiltModules {
  private AudioEditViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AudioEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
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
}
