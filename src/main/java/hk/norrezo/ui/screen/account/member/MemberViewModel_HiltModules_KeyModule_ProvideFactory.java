/*
 * Exposes KeyModule.provide() as a Dagger Factory for the MemberViewModel key-set entry. get()
 * boxes the primitive true into a Boolean.
 */
package hk.norrezo.ui.screen.account.member;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return MemberViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Hands out one shared instance, which works because the factory holds no state. The JVM creates
   * it when the holder class is first initialised.
   */
  public static MemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    static final MemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
