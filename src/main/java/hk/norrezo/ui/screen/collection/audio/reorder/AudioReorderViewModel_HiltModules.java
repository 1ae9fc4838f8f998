/*
 * Registers AudioReorderViewModel with Hilt's view model lookup through two nested Dagger modules
 * that share one lazy class key. KeyModule, installed in ActivityRetainedComponent, adds the class
 * to the key set. BindsModule, installed in ViewModelComponent, maps the same key to the injected
 * instance, typed as ViewModel.
 */
package hk.norrezo.ui.screen.collection.audio.reorder;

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
    topLevelClass = AudioReorderViewModel.class
)
public final class AudioReorderViewModel_HiltModules {
  private AudioReorderViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AudioReorderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the map matters here; the value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AudioReorderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AudioReorderViewModel viewModel);
  }
}
