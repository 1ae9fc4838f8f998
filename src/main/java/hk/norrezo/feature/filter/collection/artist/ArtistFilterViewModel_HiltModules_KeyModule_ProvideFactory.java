/*
 * Presents the KeyModule marker for ArtistFilterViewModel as a Dagger factory. It keeps no state,
 * so create returns one shared instance, while get and provide just call KeyModule.provide and
 * return true.
 */
package hk.norrezo.feature.filter.collection.artist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArtistFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive into Boolean to satisfy the generic Factory signature.
    return provide();
  }

  public static ArtistFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ArtistFilterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Holding the instance in a nested class builds it lazily on the first create call, and class
     * initialization makes that happen exactly once across threads.
     */
    private static final ArtistFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtistFilterViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ArtistFilterViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
