/*
 * Registers AudioViewModel with Hilt's view model lookup through two modules tied to one class
 * key. KeyModule, installed in the activity-retained component, adds a true entry to the key set
 * marking the class as injectable. BindsModule, installed in the view model component, binds the
 * AudioViewModel instance under the same key as a plain ViewModel, so the two keys must agree.
 */
package hk.norrezo.feature.collection.audio.main;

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
    topLevelClass = AudioViewModel.class
)
public final class AudioViewModel_HiltModules {
  private AudioViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AudioViewModel.class)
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
    @LazyClassKey(AudioViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AudioViewModel vm);
  }
}
