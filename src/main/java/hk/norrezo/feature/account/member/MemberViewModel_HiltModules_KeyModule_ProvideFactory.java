/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, so the MemberViewModel key-set entry can be
 * resolved by Dagger. The factory has no fields. create() always hands back the single instance
 * from InstanceHolder, and get() boxes the constant from provide().
 */
package hk.norrezo.feature.account.member;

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
    // Boxes the primitive result to fit Factory<Boolean>.
    return provide();
  }

  public static MemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MemberViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, during InstanceHolder's class initialization, which runs the first time
     * getInstance() is reached.
     */
    private static final MemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MemberViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
