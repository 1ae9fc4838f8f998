/*
 * Makes RunViewModel available to Hilt's view model lookup through two Dagger modules nested in a
 * holder class with a private constructor. BindsModule places the view model into the ViewModel
 * map under a lazy class key. KeyModule places the same key, mapped to true, into the key-set map
 * of the activity-retained component.
 */
package hk.norrezo.feature.profile.library.run;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RunViewModel.class
)
public final class RunViewModel_HiltModules {
  private RunViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding to the ViewModel supertype lets one map hold every registered view model under its
     * own class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RunViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RunViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RunViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned true is a marker; the class key carries the meaning.
      return true;
    }
  }
}
