/*
 * Factory for ConcertEditViewModel's boolean key-set entry. Both get and provide return
 * KeyModule.provide, and create hands out one shared instance held by InstanceHolder.
 */
package hk.norrezo.feature.collection.concert.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConcertEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConcertEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ConcertEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialized, on the first create or getInstance
   * call. The JVM's class-initialization rules ensure a single instance.
   */
  public static final class InstanceHolder {
    private static final ConcertEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConcertEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ConcertEditViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
