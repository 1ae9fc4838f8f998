/*
 * Declares a subcomponent that injects LyricsLyricsFragment and binds its Factory into a map of
 * AndroidInjector.Factory<?> keyed by the LyricsLyricsFragment class, so that fragment's injector
 * is found by class.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.lyricsnap.LyricsLyricsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LyricSnapFragmentModule_BindLyricsLyricsFragment.LyricsLyricsFragmentSubcomponent.class
)
public abstract class LyricSnapFragmentModule_BindLyricsLyricsFragment {
  private LyricSnapFragmentModule_BindLyricsLyricsFragment() {}

  /**
   * The key class must equal the type the subcomponent injects, otherwise the lookup will not
   * return this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(LyricsLyricsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LyricsLyricsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LyricsLyricsFragmentSubcomponent extends AndroidInjector<LyricsLyricsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LyricsLyricsFragment> {}
  }
}
