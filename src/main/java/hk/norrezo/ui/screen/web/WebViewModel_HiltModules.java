/*
 * Registers WebViewModel with Hilt's view model lookup through two modules tied to one class key.
 * BindsModule, installed in the view model component, maps the key to the injected instance, and
 * KeyModule, installed in the activity-retained component, adds the key to a key set. Both have to
 * remain for the view model to be found.
 */
package hk.norrezo.ui.screen.web;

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

@OriginatingElement(topLevelClass = WebViewModel.class)
public final class WebViewModel_HiltModules {
  private WebViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WebViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WebViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WebViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The set entry is keyed by the class; the value is a fixed true.
      return true;
    }
  }
}
