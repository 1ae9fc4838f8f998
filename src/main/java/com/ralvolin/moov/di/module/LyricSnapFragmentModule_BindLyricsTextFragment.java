/*
 * Declares a subcomponent that injects LyricsTextFragment and binds its Factory into a map of
 * AndroidInjector.Factory<?> keyed by the LyricsTextFragment class, so its injector can be found
 * from the class.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.lyricsnap.LyricsTextFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LyricSnapFragmentModule_BindLyricsTextFragment.LyricsTextFragmentSubcomponent.class
)
public abstract class LyricSnapFragmentModule_BindLyricsTextFragment {
  private LyricSnapFragmentModule_BindLyricsTextFragment() {}

  /**
   * The key must match the subcomponent's injected type, otherwise the lookup for this fragment
   * will not reach this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(LyricsTextFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LyricsTextFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LyricsTextFragmentSubcomponent extends AndroidInjector<LyricsTextFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LyricsTextFragment> {}
  }
}
