/*
 * Exposes the CollectionArtistMoreViewModel key string as a Factory<String>. get and the static
 * provide both delegate to KeyModule.provide and throw on a null result. create always hands back
 * one shared, stateless instance.
 */
package hk.norrezo.feature.collection.artist.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CollectionArtistMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionArtistMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides makes a null return from the module method fail here rather than
    // inside the key set.
    return Preconditions.checkNotNullFromProvides(CollectionArtistMoreViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class initializes INSTANCE on its first use by create, and class initialization
   * guarantees that happens only once.
   */
  public static final class InstanceHolder {
    private static final CollectionArtistMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionArtistMoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
