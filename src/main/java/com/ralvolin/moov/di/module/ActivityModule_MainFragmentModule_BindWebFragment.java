/*
 * Makes WebFragment injectable through dagger.android by declaring a subcomponent for it and
 * binding that subcomponent's factory into the map of AndroidInjector factories under
 * WebFragment.class.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.web.WebFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_MainFragmentModule_BindWebFragment.WebFragmentSubcomponent.class)
public abstract class ActivityModule_MainFragmentModule_BindWebFragment {
  private ActivityModule_MainFragmentModule_BindWebFragment() {}

  /**
   * A duplicate WebFragment.class key in the same map is rejected by Dagger, so only one module
   * may bind it.
   */
  @Binds
  @IntoMap
  @ClassKey(WebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface WebFragmentSubcomponent extends AndroidInjector<WebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebFragment> {}
  }
}
