/*
 * Supplies the key-set entry for SelectItemViewModel as a Factory of Boolean. Every get passes
 * through provide to KeyModule.provide, which returns true. The factory is stateless, so create
 * always returns the single instance kept in InstanceHolder.
 */
package hk.norrezo.feature.collection.playlist.add.select.item;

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
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SelectItemViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded; the JVM guarantees class initialization runs
     * once, even under concurrent calls.
     */
    private static final SelectItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectItemViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SelectItemViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
