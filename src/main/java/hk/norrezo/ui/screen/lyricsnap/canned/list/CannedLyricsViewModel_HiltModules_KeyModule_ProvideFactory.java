/*
 * Wraps the key module's provide method, which always returns true, in a factory. create hands out
 * one shared instance, and get boxes the boolean that provide returns.
 */
package hk.norrezo.ui.screen.lyricsnap.canned.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CannedLyricsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CannedLyricsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Forwards to the module, so the value has a single source.
   */
  public static boolean provide() {
    return CannedLyricsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on first access to INSTANCE, even under concurrent
   * calls, without an explicit lock.
   */
  public static final class InstanceHolder {
    static final CannedLyricsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CannedLyricsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
