/*
 * Exposes KeyModule's true marker as a Dagger Factory of Boolean. get and the static provide both
 * delegate to KeyModule.provide, so every call yields true. create always returns the one shared
 * instance from InstanceHolder.
 */
package hk.norrezo.feature.profile.library.product.video;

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
    "KotlinInternalInJava"
})
public final class VideoMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoMoreViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates INSTANCE the first time InstanceHolder is accessed, so the singleton needs
     * no locking and is built only once.
     */
    private static final VideoMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoMoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
