/*
 * Registers AudioPlayerViewModel with Hilt's view model lookup through two modules grouped here.
 * BindsModule, installed in ViewModelComponent, binds the concrete view model into the ViewModel
 * map under its class key. KeyModule, installed in ActivityRetainedComponent, puts the same key
 * into a key set, so Hilt knows the class is injectable before creating a ViewModelComponent.
 */
package hk.norrezo.feature.audioplayer;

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
    topLevelClass = AudioPlayerViewModel.class
)
public final class AudioPlayerViewModel_HiltModules {
  private AudioPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey stores the key by class name, so building the map does not force the view model
     * class to load.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AudioPlayerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AudioPlayerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence matters; the true value is constant.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AudioPlayerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
