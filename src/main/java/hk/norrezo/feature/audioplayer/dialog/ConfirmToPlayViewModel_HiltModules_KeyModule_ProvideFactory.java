/*
 * Supplies ConfirmToPlayViewModel's key-set entry as a Dagger factory. get and provide both
 * delegate to KeyModule.provide, so they always return its value, with get boxing it as a Boolean.
 * create hands out one shared instance from InstanceHolder rather than allocating, since the
 * factory keeps no fields.
 */
package hk.norrezo.feature.audioplayer.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConfirmToPlayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmToPlayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return ConfirmToPlayViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built when this holder class is first initialised, which happens on the first
   * call to instance().
   */
  public static final class InstanceHolder {
    private static final ConfirmToPlayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmToPlayViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ConfirmToPlayViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
