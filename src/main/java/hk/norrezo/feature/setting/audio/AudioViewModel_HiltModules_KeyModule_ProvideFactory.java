/*
 * Supplies the constant key-set entry declared by AudioViewModel_HiltModules.KeyModule to the
 * injection graph. The factory holds no state, so create hands out one shared instance kept in
 * InstanceHolder. get boxes the result of provide, which forwards to the module method.
 */
package hk.norrezo.feature.setting.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AudioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudioViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating the instance until create first touches it, and JVM class
   * initialization makes that creation happen once.
   */
  public static final class InstanceHolder {
    private static final AudioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
