/*
 * Declares a subcomponent that injects LyricsFilterFragment and binds its Factory into a map of
 * AndroidInjector.Factory<?> keyed by the LyricsFilterFragment class, so the fragment's injector
 * is found from its class.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.lyricsnap.LyricsFilterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LyricSnapFragmentModule_BindLyricsFilterFragment.LyricsFilterFragmentSubcomponent.class
)
public abstract class LyricSnapFragmentModule_BindLyricsFilterFragment {
  private LyricSnapFragmentModule_BindLyricsFilterFragment() {}

  /**
   * The key has to name the same class as the subcomponent's AndroidInjector type argument, or the
   * lookup returns nothing for it.
   */
  @Binds
  @IntoMap
  @ClassKey(LyricsFilterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LyricsFilterFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LyricsFilterFragmentSubcomponent extends AndroidInjector<LyricsFilterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LyricsFilterFragment> {}
  }
}
