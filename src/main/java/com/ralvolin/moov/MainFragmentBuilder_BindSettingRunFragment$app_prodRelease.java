/*
 * Maps SettingRunFragment to its subcomponent builder in the dagger.android fragment-injector map,
 * so the fragment can have its fields injected from the installing component's graph.
 */
package com.ralvolin.moov;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.fragment.setting.run.SettingRunFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      MainFragmentBuilder_BindSettingRunFragment$app_prodRelease.SettingRunFragmentSubcomponent.class
)
public abstract class MainFragmentBuilder_BindSettingRunFragment$app_prodRelease {
  private MainFragmentBuilder_BindSettingRunFragment$app_prodRelease() {}

  /**
   * Dagger rejects a second FragmentKey entry for the same class when it builds the map.
   */
  @Binds
  @IntoMap
  @FragmentKey(SettingRunFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SettingRunFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SettingRunFragmentSubcomponent extends AndroidInjector<SettingRunFragment> {
    /**
     * Dagger implements this abstract builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingRunFragment> {}
  }
}
