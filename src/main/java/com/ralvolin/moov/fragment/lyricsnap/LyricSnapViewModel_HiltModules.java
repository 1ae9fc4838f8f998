package com.ralvolin.moov.fragment.lyricsnap;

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

/**
 * Ties these modules to LyricSnapViewModel, so they are built and processed together with it.
 */
@OriginatingElement(
    topLevelClass = LyricSnapViewModel.class
)
public final class LyricSnapViewModel_HiltModules {
  /**
   * Holder for the two modules; never instantiated.
   */
  private LyricSnapViewModel_HiltModules() {
  }

  /**
   * Installed per ViewModel, so each ViewModel component gets its own binding.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts LyricSnapViewModel into the ViewModel-scoped map under its class key so the Hilt
     * ViewModel factory can build it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LyricSnapViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LyricSnapViewModel vm);
  }

  /**
   * Installed in the activity-retained component, so the key can be checked before any ViewModel
   * component exists.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The KeySet entry in the activity-retained component marks the class as injectable; only the
     * key's presence matters, and the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LyricSnapViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
