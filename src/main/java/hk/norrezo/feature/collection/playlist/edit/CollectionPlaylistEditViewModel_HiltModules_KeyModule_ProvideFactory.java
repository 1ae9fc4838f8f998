/*
 * Supplies the KeyModule key string to the graph through one shared factory; get and the static
 * provide both delegate to KeyModule.provide and reject null.
 */
package hk.norrezo.feature.collection.playlist.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CollectionPlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionPlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method returns null; KeyModule.provide returns a literal, so the
    // check always passes.
    return Preconditions.checkNotNullFromProvides(CollectionPlaylistEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Defers building the single stateless instance until create first touches this class.
   */
  public static final class InstanceHolder {
    private static final CollectionPlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionPlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
