/*
 * Wraps KeyModule.provide() as a Dagger Factory for the RunningViewModel key-set entry. It has no
 * dependencies, so one shared instance serves every caller.
 */
package hk.norrezo.feature.setting.running;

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
public final class RunningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true returned by provide() into a Boolean to meet the Factory contract.
    return provide();
  }

  public static RunningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RunningViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM initializes this class, and with it INSTANCE, once, on the first
  // getInstance() call.
  public static final class InstanceHolder {
    private static final RunningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RunningViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static RunningViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
