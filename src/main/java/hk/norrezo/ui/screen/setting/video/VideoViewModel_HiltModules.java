/*
 * Registers VideoViewModel with Hilt's view model lookup through two modules that must agree on
 * the same class key. BindsModule, installed in the view model component, maps that key to the
 * injected instance, and KeyModule, installed in the activity-retained component, puts the key
 * into a key set. Removing either one leaves the view model half registered.
 */
package hk.norrezo.ui.screen.setting.video;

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

@OriginatingElement(topLevelClass = VideoViewModel.class)
public final class VideoViewModel_HiltModules {
  private VideoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoViewModel vm);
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
      // The key set entry is keyed by the class; the boolean itself is a fixed true.
      return true;
    }
  }
}
