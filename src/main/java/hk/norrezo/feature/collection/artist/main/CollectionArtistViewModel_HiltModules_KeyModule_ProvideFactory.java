/*
 * Supplies the CollectionArtistViewModel key string to Dagger as a Factory<String>. Both get and
 * the static provide call KeyModule.provide and reject a null result. create always returns one
 * shared instance, because the factory holds no state.
 */
package hk.norrezo.feature.collection.artist.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CollectionArtistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionArtistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing key fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(CollectionArtistViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built once, when create first touches this class during class
   * initialization.
   */
  public static final class InstanceHolder {
    private static final CollectionArtistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionArtistViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
