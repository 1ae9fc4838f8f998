/*
 * Declares a subcomponent that injects LyricsShareFragment and binds its Factory into a map of
 * AndroidInjector.Factory<?> keyed by the LyricsShareFragment class, so its injector can be found
 * from the class.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.lyricsnap.share.LyricsShareFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LyricSnapFragmentModule_BindLyricsShareFragment.LyricsShareFragmentSubcomponent.class
)
public abstract class LyricSnapFragmentModule_BindLyricsShareFragment {
  private LyricSnapFragmentModule_BindLyricsShareFragment() {}

  /**
   * The key must match the subcomponent's injected type, otherwise the lookup for this fragment
   * will not reach this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(LyricsShareFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LyricsShareFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LyricsShareFragmentSubcomponent extends AndroidInjector<LyricsShareFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LyricsShareFragment> {}
  }
}
