/*
 * Registers RequestLoginViewModel with Hilt's view-model lookup in two parts. BindsModule,
 * installed in the ViewModelComponent, adds the view model to a ViewModel map keyed by its class.
 * KeyModule, installed in the ActivityRetainedComponent, adds a true flag under the same class key
 * to the key set. The shared LazyClassKey ties the flag to the binding.
 */
package hk.norrezo.ui.screen.account.dialog.requestlogin;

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
    topLevelClass = RequestLoginViewModel.class
)
public final class RequestLoginViewModel_HiltModules {
  /**
   * The private constructor stops instances; the outer class only groups the two modules.
   */
  private RequestLoginViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RequestLoginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RequestLoginViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RequestLoginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The flag is always true; what the entry adds is its class key.
      return true;
    }
  }
}
