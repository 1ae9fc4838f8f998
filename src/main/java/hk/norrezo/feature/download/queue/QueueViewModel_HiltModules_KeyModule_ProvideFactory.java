/*
 * Supplies the key-set entry for QueueViewModel as a Dagger factory: get and provide both forward
 * to KeyModule.provide, which returns true. Because the factory is stateless, create returns one
 * shared instance from InstanceHolder rather than a new one.
 */
package hk.norrezo.feature.download.queue;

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
public final class QueueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QueueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return QueueViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Made when InstanceHolder is first initialized, which the JVM does once under a lock, so
     * every create call sees this object.
     */
    private static final QueueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QueueViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static QueueViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
