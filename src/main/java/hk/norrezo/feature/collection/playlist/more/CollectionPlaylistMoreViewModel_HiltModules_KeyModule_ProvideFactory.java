/*
 * Exposes KeyModule.provide for CollectionPlaylistMoreViewModel as a Dagger Factory of Boolean.
 * The create method hands out one shared instance kept in InstanceHolder, and get returns the
 * boxed true that provide yields.
 */
package hk.norrezo.feature.collection.playlist.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CollectionPlaylistMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CollectionPlaylistMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CollectionPlaylistMoreViewModel_HiltModules.KeyModule.provide();
  }

  // JVM class initialization builds INSTANCE once, on the first call to create, so the factory has
  // no per-call cost.
  public static final class InstanceHolder {
    private static final CollectionPlaylistMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionPlaylistMoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
