/*
 * Hooks DebugToolsFragment into dagger-android injection. A subcomponent injects the fragment's
 * members, and its Builder is bound into the fragment injector map under DebugToolsFragment.class,
 * so the host finds the factory by class.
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
        subcomponents = DebugFragmentBuilder_BindDebugToolsFragment.DebugToolsFragmentSubcomponent.class
)
public abstract class DebugFragmentBuilder_BindDebugToolsFragment {
  private DebugFragmentBuilder_BindDebugToolsFragment() {}

  /**
   * The subcomponent Builder serves as the factory, so the map entry needs no separate class.
   */
  @Binds
  @IntoMap
  @FragmentKey(DebugToolsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DebugToolsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DebugToolsFragmentSubcomponent extends AndroidInjector<DebugToolsFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<DebugToolsFragment> {}
  }
}
