/*
 * Supplies the member injector for CannedLyricsFragment. The subcomponent named in the module
 * annotation becomes a child of whichever component installs this module. The Binds method
 * publishes that subcomponent's factory under the fragment's class.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.paging.cannedlyrics.CannedLyricsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityModule_LibraryFragmentModule_BindCannedLyricsFragment.CannedLyricsFragmentSubcomponent
          .class
)
public abstract class ActivityModule_LibraryFragmentModule_BindCannedLyricsFragment {
  /**
   * Private constructor plus abstract class means no instance is ever made; only the annotations
   * matter.
   */
  private ActivityModule_LibraryFragmentModule_BindCannedLyricsFragment() {}

  @Subcomponent
  public interface CannedLyricsFragmentSubcomponent extends AndroidInjector<CannedLyricsFragment> {
    @Subcomponent.Factory
    abstract interface Factory extends AndroidInjector.Factory<CannedLyricsFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(CannedLyricsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CannedLyricsFragmentSubcomponent.Factory builder);
}
