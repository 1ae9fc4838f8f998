/*
 * Registers AudioPlayerViewModel with Hilt through two modules keyed by the same class. One module
 * adds the class to the set of known ViewModel keys; the other binds the constructed ViewModel
 * into the map Hilt uses to create it.
 */
package hk.norrezo.ui.screen.player.audio;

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

@OriginatingElement(topLevelClass = AudioPlayerViewModel.class)
public final class AudioPlayerViewModel_HiltModules {
  /**
   * Never instantiated; only the nested modules are used.
   */
  private AudioPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true only marks membership in the key set; the class key carries the
     * information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AudioPlayerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AudioPlayerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AudioPlayerViewModel vm);
  }
}
