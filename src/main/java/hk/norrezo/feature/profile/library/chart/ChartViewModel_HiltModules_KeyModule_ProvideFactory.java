/*
 * Supplies the key-set entry for ChartViewModel as a Boolean factory. get and the static provide
 * both return the result of KeyModule.provide, which is always true. create hands out one shared
 * instance held in InstanceHolder, which the JVM initialises on first access to that class.
 */
package hk.norrezo.feature.profile.library.chart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return ChartViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final ChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChartViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ChartViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
