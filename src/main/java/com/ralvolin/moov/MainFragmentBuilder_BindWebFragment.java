/*
 * Registers WebFragment in the fragment-class-keyed injector map, bound to a builder that creates
 * a subcomponent injecting WebFragment's members.
 */
package com.ralvolin.moov;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.fragment.web.WebFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainFragmentBuilder_BindWebFragment.WebFragmentSubcomponent.class
)
public abstract class MainFragmentBuilder_BindWebFragment {
  private MainFragmentBuilder_BindWebFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(WebFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      WebFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface WebFragmentSubcomponent extends AndroidInjector<WebFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebFragment> {}
  }
}
