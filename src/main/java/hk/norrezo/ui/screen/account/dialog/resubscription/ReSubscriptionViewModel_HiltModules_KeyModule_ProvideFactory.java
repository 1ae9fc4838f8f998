/*
 * Supplies the key-set entry to Dagger. get and provide both forward to KeyModule.provide and
 * therefore always return true, and create hands back a single shared instance kept in a nested
 * holder class.
 */
package hk.norrezo.ui.screen.account.dialog.resubscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReSubscriptionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this lazily the first time InstanceHolder is touched, and class loading
     * guarantees that only one instance is created across threads.
     */
    static final ReSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
