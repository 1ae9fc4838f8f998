/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean> so the key-set entry can be supplied
 * through the graph. The factory holds no state, so create() returns one shared instance from
 * InstanceHolder, which the JVM initialises lazily on first access. get() boxes the constant true
 * that provide() returns.
 */
package hk.norrezo.feature.filter.collection.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VideoFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return VideoFilterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final VideoFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoFilterViewModel_HiltModules_KeyModule_ProvideFactory();

    public static VideoFilterViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
