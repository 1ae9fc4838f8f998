/*
 * Supplies the KeyModule entry for VotingViewModel as a boxed Boolean. It is stateless, so create
 * always hands out the single InstanceHolder instance, and get and provide both delegate to
 * KeyModule.provide.
 */
package hk.norrezo.feature.voting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VotingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VotingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return VotingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, on the first create call. JVM
   * class initialization makes that one-time creation thread-safe with no locks.
   */
  public static final class InstanceHolder {
    private static final VotingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VotingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static VotingViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
