/*
 * Supplies the Boolean for ArtistMoreViewModel's key-set entry. get() and the static provide()
 * both delegate to KeyModule.provide(). create() returns one shared instance held in
 * InstanceHolder, which the JVM initializes lazily on first access.
 */
package hk.norrezo.feature.collection.artist.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtistMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArtistMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so one instance can serve every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArtistMoreViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final ArtistMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtistMoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
