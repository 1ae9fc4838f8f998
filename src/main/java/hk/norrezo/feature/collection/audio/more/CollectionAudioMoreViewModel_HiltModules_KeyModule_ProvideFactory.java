/*
 * Wraps KeyModule.provide() as a Factory so the key-set string can be supplied through the graph.
 * get() and the static provide() return the same string.
 */
package hk.norrezo.feature.collection.audio.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CollectionAudioMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionAudioMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws on a null result; the module returns a fixed literal, so this never fires.
    return Preconditions.checkNotNullFromProvides(CollectionAudioMoreViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, which is the first create() call; every later
     * call returns this same object.
     */
    private static final CollectionAudioMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionAudioMoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
