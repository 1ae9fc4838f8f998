/*
 * Exposes KeyModule's provide result as a Factory of Boolean. get and the static provide both
 * delegate to KeyModule.provide, so each call yields true. create returns one shared instance kept
 * in InstanceHolder, created on first access.
 */
package hk.norrezo.ui.screen.search.global.artist.main;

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
    // Boxes the primitive true into a Boolean to meet the Factory type.
    return provide();
  }

  public static ArtistCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArtistCategoryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The factory holds no state, so one instance serves every caller.
     */
    static final ArtistCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtistCategoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
