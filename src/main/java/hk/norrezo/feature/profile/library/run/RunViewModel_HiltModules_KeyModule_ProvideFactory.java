/*
 * Wraps RunViewModel's KeyModule marker as a Dagger Factory of Boolean. get calls the static
 * provide, which returns KeyModule.provide, so the result is always true. create hands back one
 * shared instance instead of building a new factory.
 */
package hk.norrezo.feature.profile.library.run;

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
public final class RunViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RunViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RunViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds INSTANCE on the first access to InstanceHolder, which keeps creation lazy
     * without explicit locking.
     */
    private static final RunViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RunViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
