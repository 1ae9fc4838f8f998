/*
 * Makes DownloadSongFragment injectable through the class-keyed factory map. Looking up the
 * fragment class yields this subcomponent's factory, and the factory builds an injector bound to
 * the given fragment instance.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.downloadsong.main.DownloadSongFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityModule_MainFragmentModule_BindDownloadSongFragment.DownloadSongFragmentSubcomponent
          .class
)
public abstract class ActivityModule_MainFragmentModule_BindDownloadSongFragment {
  private ActivityModule_MainFragmentModule_BindDownloadSongFragment() {}

  @Subcomponent
  public interface DownloadSongFragmentSubcomponent extends AndroidInjector<DownloadSongFragment> {
    @Subcomponent.Factory
    abstract interface Factory extends AndroidInjector.Factory<DownloadSongFragment> {}
  }

  /**
   * If this entry is absent, a lookup for DownloadSongFragment finds no factory, and injecting
   * that fragment cannot succeed.
   */
  @Binds
  @IntoMap
  @ClassKey(DownloadSongFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownloadSongFragmentSubcomponent.Factory builder);
}
