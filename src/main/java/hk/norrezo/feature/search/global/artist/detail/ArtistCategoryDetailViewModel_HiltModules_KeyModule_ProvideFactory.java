/*
 * Exposes the KeySet entry for ArtistCategoryDetailViewModel as a Factory of Boolean, delegating
 * to KeyModule.provide() and boxing its constant true.
 */
package hk.norrezo.feature.search.global.artist.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArtistCategoryDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArtistCategoryDetailViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArtistCategoryDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created once, when this class is first initialised, which happens
   * the first time INSTANCE is read, as create() does.
   */
  public static final class InstanceHolder {
    static final ArtistCategoryDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtistCategoryDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
