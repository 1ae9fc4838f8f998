/*
 * Registers LyricSnapListViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule, installed in the ViewModelComponent, binds the view model into a map of ViewModel
 * keyed by its class. KeyModule, installed in the ActivityRetainedComponent, adds the same class
 * key to the HiltViewModelMap.KeySet map. The outer class only groups the modules, and its private
 * constructor stops it from being instantiated.
 */
package hk.norrezo.feature.profile.lyricsnap.my.list;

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
    topLevelClass = LyricSnapListViewModel.class
)
public final class LyricSnapListViewModel_HiltModules {
  private LyricSnapListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel map entry under its class key, so a lookup by
     * LyricSnapListViewModel.class returns this binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LyricSnapListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LyricSnapListViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the entry's presence under the class key is what marks the view
     * model in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LyricSnapListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
