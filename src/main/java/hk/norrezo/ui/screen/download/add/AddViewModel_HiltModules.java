/*
 * Registers AddViewModel with Hilt through two Dagger modules. One binds the class into the view
 * model map of ViewModelComponent. The other adds its class key to a key set in
 * ActivityRetainedComponent. The outer class and both modules have private constructors, so they
 * only group bindings.
 */
package hk.norrezo.ui.screen.download.add;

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
    topLevelClass = AddViewModel.class
)
public final class AddViewModel_HiltModules {
  private AddViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction logic of its own. The map entry is served by AddViewModel's own
     * binding, which AddViewModel_Factory builds.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no data. What registers AddViewModel is the presence of its class key
     * in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
