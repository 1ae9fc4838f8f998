/*
 * Exposes the video-edit key string as a factory with one shared instance; get and the static
 * provide both return KeyModule.provide after a null check.
 */
package hk.norrezo.feature.collection.video.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CollectionVideoEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionVideoEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws on a null return, but KeyModule.provide returns a literal, so it never fires.
    return Preconditions.checkNotNullFromProvides(CollectionVideoEditViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built on the first create call; having no state, one instance serves every caller.
     */
    private static final CollectionVideoEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionVideoEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
