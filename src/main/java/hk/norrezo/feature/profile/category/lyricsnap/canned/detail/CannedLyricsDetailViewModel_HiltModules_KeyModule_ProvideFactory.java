/*
 * Exposes KeyModule's key string as a Factory<String> for the key-set binding. get and the static
 * provide both route through a not-null check on KeyModule.provide. With no fields to hold, create
 * hands back a single shared instance from InstanceHolder.
 */
package hk.norrezo.feature.profile.category.lyricsnap.canned.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CannedLyricsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CannedLyricsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the provides method raises an exception here rather than entering the key set.
    return Preconditions.checkNotNullFromProvides(CannedLyricsDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's static field is built on first use of create and only once, through class
   * initialization.
   */
  public static final class InstanceHolder {
    private static final CannedLyricsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CannedLyricsDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
