/*
 * Exposes KeyModule.provide as a Dagger Factory of String. The instance get and the static provide
 * both return the album view model's key.
 */
package hk.norrezo.feature.collection.album.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CollectionAlbumViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionAlbumViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module fails here at once, rather than being added to the key set.
    return Preconditions.checkNotNullFromProvides(CollectionAlbumViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this nested holder only on the first create call, so the single shared
     * instance is built lazily without explicit locking.
     */
    private static final CollectionAlbumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionAlbumViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
