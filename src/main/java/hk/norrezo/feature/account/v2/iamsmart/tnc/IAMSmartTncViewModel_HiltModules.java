/*
 * Registers IAMSmartTncViewModel with Hilt's view model lookup through two Dagger modules grouped
 * in one holder class. BindsModule, installed in ViewModelComponent, adds the concrete view model
 * to a map of ViewModel bindings keyed by its class. KeyModule, installed in
 * ActivityRetainedComponent, adds the same class key to a separate key set, so Hilt can tell the
 * class is injectable before any ViewModelComponent exists.
 */
package hk.norrezo.feature.account.v2.iamsmart.tnc;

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
    topLevelClass = IAMSmartTncViewModel.class
)
public final class IAMSmartTncViewModel_HiltModules {
  private IAMSmartTncViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey keys the map entry by class name, so the view model class does not have to be
     * loaded just to build the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(IAMSmartTncViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IAMSmartTncViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no meaning of its own; only the presence of the class key in the
     * key-set map matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(IAMSmartTncViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
