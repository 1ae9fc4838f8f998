/*
 * Supplies the boolean that marks LyricsShareViewModel in Hilt's view-model key set. It delegates
 * the value to KeyModule.provide and boxes it when asked through the Factory interface.
 */
package com.ralvolin.moov.fragment.lyricsnap.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LyricsShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LyricsShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LyricsShareViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads only on the first create call, giving one lazily built, shared factory
   * without explicit locking.
   */
  public static final class InstanceHolder {
    static final LyricsShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LyricsShareViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
