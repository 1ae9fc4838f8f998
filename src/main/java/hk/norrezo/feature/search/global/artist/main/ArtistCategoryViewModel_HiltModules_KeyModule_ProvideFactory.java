/*
 * Wraps KeyModule.provide() for ArtistCategoryViewModel as a Factory of Boolean whose get() always
 * returns true, boxed.
 */
package hk.norrezo.feature.search.global.artist.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArtistCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArtistCategoryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory keeps no per-call state, so all callers share one instance, created once when
    // InstanceHolder is first initialised.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so the value can be read without a factory instance.
   */
  public static boolean provide() {
    return ArtistCategoryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ArtistCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtistCategoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
