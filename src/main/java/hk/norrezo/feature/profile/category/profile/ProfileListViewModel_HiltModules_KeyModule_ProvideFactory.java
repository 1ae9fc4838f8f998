/*
 * Exposes the ProfileListViewModel key-set entry as a Factory<Boolean>. Because it holds no state,
 * a single instance is created lazily in a holder class and shared by every caller.
 */
package hk.norrezo.feature.profile.category.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true returned by provide() into a Boolean.
    return provide();
  }

  /**
   * Always returns the one shared instance, so repeated calls allocate nothing.
   */
  public static ProfileListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ProfileListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, on the first getInstance call,
   * and JVM class initialization makes that creation happen once and thread-safely.
   */
  public static final class InstanceHolder {
    private static final ProfileListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ProfileListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
