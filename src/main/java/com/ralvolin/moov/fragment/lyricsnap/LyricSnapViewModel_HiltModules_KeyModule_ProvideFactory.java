/*
 * Supplies the Boolean that KeyModule.provide returns for LyricSnapViewModel in Hilt's view-model
 * key set; get and the static provide both forward to that method.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LyricSnapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LyricSnapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LyricSnapViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization creates INSTANCE once, on first use of the holder, so create always
   * returns the same factory.
   */
  public static final class InstanceHolder {
    static final LyricSnapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LyricSnapViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
