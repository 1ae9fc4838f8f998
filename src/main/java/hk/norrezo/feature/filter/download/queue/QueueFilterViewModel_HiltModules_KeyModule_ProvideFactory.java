/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean> so the key-set entry can be supplied
 * through the graph. The factory holds no state, so create() returns one shared instance from
 * InstanceHolder, which the JVM initialises lazily on first access. get() boxes the constant true
 * that provide() returns.
 */
package hk.norrezo.feature.filter.download.queue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QueueFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QueueFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return QueueFilterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final QueueFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QueueFilterViewModel_HiltModules_KeyModule_ProvideFactory();

    public static QueueFilterViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
