/*
 * Hooks DebugGeneralFragment into dagger-android injection. A subcomponent injects the fragment's
 * members, and its Builder is bound into the fragment injector map under
 * DebugGeneralFragment.class, so the host finds the factory by class.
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
        subcomponents = DebugFragmentBuilder_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent.class
)
public abstract class DebugFragmentBuilder_BindDebugGeneralFragment {
  private DebugFragmentBuilder_BindDebugGeneralFragment() {}

  /**
   * The subcomponent Builder serves as the factory, so the map entry needs no separate class.
   */
  @Binds
  @IntoMap
  @FragmentKey(DebugGeneralFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DebugGeneralFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DebugGeneralFragmentSubcomponent extends AndroidInjector<DebugGeneralFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<DebugGeneralFragment> {}
  }
}
