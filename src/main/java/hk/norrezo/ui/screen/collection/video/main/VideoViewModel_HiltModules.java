/*
 * Registers VideoViewModel with Hilt's view model lookup in two parts. KeyModule adds its class
 * key to the key set in the activity-retained component. BindsModule maps that same key to the
 * injected VideoViewModel in the view model component.
 */
package hk.norrezo.ui.screen.collection.video.main;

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
    topLevelClass = VideoViewModel.class
)
public final class VideoViewModel_HiltModules {
  private VideoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoViewModel.class)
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

    /**
     * Exposes the injected VideoViewModel as a ViewModel under its class key, with no method body
     * needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoViewModel viewModel);
  }
}
