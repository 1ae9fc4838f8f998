/*
 * Adapts LyricSnapMoreViewModel's KeyModule marker to a Dagger Factory of Boolean. Both get and
 * provide end in KeyModule.provide and so return true. create always returns the same instance,
 * which InstanceHolder builds lazily.
 */
package hk.norrezo.feature.profile.lyricsnap.my.more;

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
public final class LyricSnapMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LyricSnapMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LyricSnapMoreViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on the first access to InstanceHolder. Class initialisation is thread-safe in
     * the JVM, so no synchronisation is needed.
     */
    private static final LyricSnapMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LyricSnapMoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
