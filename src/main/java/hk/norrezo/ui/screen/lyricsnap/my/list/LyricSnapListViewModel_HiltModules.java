/*
 * Registers LyricSnapListViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule, installed in the ViewModelComponent, puts the view model into the HiltViewModelMap
 * under a lazy class key. KeyModule, installed in the ActivityRetainedComponent, adds the same
 * class key with the value true to the HiltViewModelMap.KeySet map. The outer class only groups
 * the two modules and cannot be instantiated.
 */
package hk.norrezo.ui.screen.lyricsnap.my.list;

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
    topLevelClass = LyricSnapListViewModel.class
)
public final class LyricSnapListViewModel_HiltModules {
  private LyricSnapListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LyricSnapListViewModel.class)
    public abstract ViewModel binds(LyricSnapListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // The value is a constant, so the class key is the only part of this entry that varies.
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(LyricSnapListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
