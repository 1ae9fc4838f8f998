/*
 * Wraps KeyModule.provide as a Boolean factory for the key-set entry of CannedLyricsViewModel,
 * always handing out the same instance.
 */
package hk.norrezo.feature.profile.lyricsnap.canned.list;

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
    // Boxes the constant true returned by KeyModule.provide.
    return provide();
  }

  public static CannedLyricsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return CannedLyricsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the first call to instance() initializes this class, so INSTANCE is built lazily
   * and only once.
   */
  public static final class InstanceHolder {
    private static final CannedLyricsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CannedLyricsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CannedLyricsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
