/*
 * Supplies the KeyModule marker flag to Dagger through one shared, stateless factory. create()
 * returns the single instance held by InstanceHolder, and get() and the static provide() both
 * delegate to KeyModule.provide(), so every call yields true.
 */
package hk.norrezo.feature.share.instagram.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InstagramShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InstagramShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return InstagramShareViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first used, which JVM class initialization makes lazy
     * and thread-safe.
     */
    private static final InstagramShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstagramShareViewModel_HiltModules_KeyModule_ProvideFactory();

    public static InstagramShareViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
