/*
 * Registers ExclusiveContentViewModel with Hilt under its class key in two places. BindsModule,
 * installed in the ViewModelComponent, maps the key to the view model as a ViewModel. KeyModule,
 * installed in the ActivityRetainedComponent, adds the same key to the view model key set.
 */
package hk.norrezo.ui.screen.account.exclusive;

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
    topLevelClass = ExclusiveContentViewModel.class
)
public final class ExclusiveContentViewModel_HiltModules {
  private ExclusiveContentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExclusiveContentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExclusiveContentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExclusiveContentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, so the value is always true.
      return true;
    }
  }
}
