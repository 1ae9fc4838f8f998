/*
 * Exposes the key-set flag from KeyModule.provide to Dagger as a Factory<Boolean>. Because the
 * factory holds no state, one shared instance serves every caller.
 */
package hk.norrezo.feature.download.remote.detail;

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
    "KotlinInternalInJava",
    "cast"
})
public final class RemoteDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to Boolean to meet the Factory interface.
    return provide();
  }

  public static RemoteDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call. The holder class, and with it the instance, is only
    // initialised on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemoteDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final RemoteDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoteDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
