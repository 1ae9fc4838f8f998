/*
 * Registers VideoReorderViewModel with Hilt's view model lookup in two parts. KeyModule puts its
 * class key into the key set in the activity-retained component. BindsModule maps that key to the
 * injected VideoReorderViewModel in the view model component.
 */
package hk.norrezo.ui.screen.collection.video.reorder;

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
    topLevelClass = VideoReorderViewModel.class
)
public final class VideoReorderViewModel_HiltModules {
  private VideoReorderViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoReorderViewModel.class)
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
     * Exposes the injected VideoReorderViewModel as a ViewModel under its class key, with no
     * method body needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoReorderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoReorderViewModel viewModel);
  }
}
