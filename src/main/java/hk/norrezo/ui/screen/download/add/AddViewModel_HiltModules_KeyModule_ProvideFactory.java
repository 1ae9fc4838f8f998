/*
 * Supplies the Boolean for AddViewModel's key-set entry from a stateless shared factory. create
 * returns the single holder instance, and both get and provide return whatever KeyModule.provide
 * returns.
 */
package hk.norrezo.ui.screen.download.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared instance is built the first time INSTANCE is read. JVM class initialization makes
   * that one-time setup thread-safe.
   */
  public static final class InstanceHolder {
    static final AddViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
