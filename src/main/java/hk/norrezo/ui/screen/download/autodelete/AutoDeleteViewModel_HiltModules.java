/*
 * Hooks AutoDeleteViewModel into Hilt. BindsModule puts it in the view model map of
 * ViewModelComponent under its class key. KeyModule contributes the same class key to the key set
 * in ActivityRetainedComponent. None of the three classes is ever instantiated, since each
 * constructor is private.
 */
package hk.norrezo.ui.screen.download.autodelete;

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
    topLevelClass = AutoDeleteViewModel.class
)
public final class AutoDeleteViewModel_HiltModules {
  private AutoDeleteViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only maps the class key to the injected AutoDeleteViewModel; the instance itself comes
     * from its factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AutoDeleteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AutoDeleteViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value is fixed at true. Only the key's presence in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AutoDeleteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
