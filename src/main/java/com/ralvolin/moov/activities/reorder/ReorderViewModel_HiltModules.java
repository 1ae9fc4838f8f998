/*
 * Registers ReorderViewModel with Hilt through two modules. BindsModule, installed in the
 * ViewModelComponent, puts the view model into Hilt's view-model map under its class key.
 * KeyModule, installed in the ActivityRetainedComponent, adds the same class key to the map's key
 * set.
 */
package com.ralvolin.moov.activities.reorder;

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
    topLevelClass = ReorderViewModel.class
)
public final class ReorderViewModel_HiltModules {
  /**
   * Serves only as a namespace for the two nested modules and is never instantiated.
   */
  private ReorderViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReorderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReorderViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReorderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is a marker; the entry's class key is what records that ReorderViewModel is
      // available.
      return true;
    }
  }
}
