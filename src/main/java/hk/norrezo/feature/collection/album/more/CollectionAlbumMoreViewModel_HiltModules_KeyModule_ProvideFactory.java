/*
 * Turns KeyModule.provide for CollectionAlbumMoreViewModel into a Factory of String. Every get()
 * delegates to the static provide.
 */
package hk.norrezo.feature.collection.album.more;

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
public final class CollectionAlbumMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionAlbumMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Null-checks the key from the module, so a null is reported here instead of being added to
    // the key set.
    return Preconditions.checkNotNullFromProvides(CollectionAlbumMoreViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * One shared stateless instance, created the first time create reaches this holder class.
     */
    private static final CollectionAlbumMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionAlbumMoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
