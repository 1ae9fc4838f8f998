/*
 * Dagger factory that exposes the view model key string from KeyModule.provide. The factory holds
 * no state, so one shared instance is created lazily through the InstanceHolder class on first
 * access. get and the static provide both return the key after a not-null check, which throws if
 * the module method returns null.
 */
package hk.norrezo.feature.collection.album.edit;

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
    "rawtypes"
})
public final class CollectionAlbumEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionAlbumEditViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CollectionAlbumEditViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CollectionAlbumEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionAlbumEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
