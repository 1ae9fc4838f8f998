/*
 * Registers PreviewViewModel with Hilt's view model map through two nested modules that share the
 * same class key. BindsModule is installed in the view model component and maps that key to the
 * injected instance, typed as ViewModel. KeyModule is installed in the activity retained component
 * and adds the same key to the key set with the value true.
 */
package hk.norrezo.ui.screen.download.restore.preview;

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
    topLevelClass = PreviewViewModel.class
)
public final class PreviewViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private PreviewViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method has no body; its annotations alone bind the injected PreviewViewModel into the
     * map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PreviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PreviewViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PreviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the entry, since the key set records which class keys are present.
      return true;
    }
  }
}
