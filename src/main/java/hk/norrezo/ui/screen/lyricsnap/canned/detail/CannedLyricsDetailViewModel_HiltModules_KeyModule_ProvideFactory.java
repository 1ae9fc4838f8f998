/*
 * Exposes the key module's provide method, which always returns true, as an injectable factory.
 * create returns one shared instance from a holder class, and get boxes the boolean that provide
 * returns.
 */
package hk.norrezo.ui.screen.lyricsnap.canned.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CannedLyricsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CannedLyricsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module so the value has a single source.
   */
  public static boolean provide() {
    return CannedLyricsDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only on first access and exactly once, even under concurrent
   * first calls, with no explicit lock.
   */
  public static final class InstanceHolder {
    static final CannedLyricsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CannedLyricsDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
