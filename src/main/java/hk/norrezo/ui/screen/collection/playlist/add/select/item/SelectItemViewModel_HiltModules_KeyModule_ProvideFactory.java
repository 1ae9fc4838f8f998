/*
 * Provides the key-set entry for SelectItemViewModel as a boxed Boolean: get delegates to
 * KeyModule.provide, which returns true, and create hands out a single shared instance.
 */
package hk.norrezo.ui.screen.collection.playlist.add.select.item;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectItemViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built on the first call to create, and JVM class initialisation
   * keeps that one-time creation thread-safe.
   */
  public static final class InstanceHolder {
    static final SelectItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectItemViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
