/*
 * Adapts KeyModule.provide for CollectionArtistEditViewModel into a Dagger Factory of String. Both
 * get() and the static provide return the same key.
 */
package hk.norrezo.feature.collection.artist.edit;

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
public final class CollectionArtistEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionArtistEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null from the module into an immediate failure, so a null
    // never reaches the key set.
    return Preconditions.checkNotNullFromProvides(CollectionArtistEditViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built lazily on the first create call. Every caller then receives this same stateless
     * object.
     */
    private static final CollectionArtistEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionArtistEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
