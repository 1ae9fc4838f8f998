/*
 * Registers the injector for DownloadFragment. The nested subcomponent is a child of the
 * installing component, and the Binds method files its factory under the fragment's class for
 * dispatching lookup.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.download.main.DownloadFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityModule_MainFragmentModule_BindDownloadFragment.DownloadFragmentSubcomponent.class
)
public abstract class ActivityModule_MainFragmentModule_BindDownloadFragment {
  private ActivityModule_MainFragmentModule_BindDownloadFragment() {}

  /**
   * A fresh subcomponent is built for each injected fragment, so it keeps no state between
   * fragments.
   */
  @Subcomponent
  public interface DownloadFragmentSubcomponent extends AndroidInjector<DownloadFragment> {
    @Subcomponent.Factory
    abstract interface Factory extends AndroidInjector.Factory<DownloadFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(DownloadFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownloadFragmentSubcomponent.Factory builder);
}
