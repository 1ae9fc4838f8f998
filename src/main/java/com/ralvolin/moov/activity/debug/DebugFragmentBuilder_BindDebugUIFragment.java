/*
 * Hooks DebugUIFragment into dagger-android injection. A subcomponent injects the fragment's
 * members, and its Builder is bound into the fragment injector map under DebugUIFragment.class, so
 * the host finds the factory by class.
 */
package com.ralvolin.moov.activity.debug;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = DebugFragmentBuilder_BindDebugUIFragment.DebugUIFragmentSubcomponent.class
)
public abstract class DebugFragmentBuilder_BindDebugUIFragment {
  private DebugFragmentBuilder_BindDebugUIFragment() {}

  /**
   * The Builder passed in serves as the injector factory for this key.
   */
  @Binds
  @IntoMap
  @FragmentKey(DebugUIFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DebugUIFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DebugUIFragmentSubcomponent extends AndroidInjector<DebugUIFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<DebugUIFragment> {}
  }
}
