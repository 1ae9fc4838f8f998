/*
 * Exposes KeyModule.provide as a shared provider of the more view model's key-set string, and
 * checks the result for null.
 */
package hk.norrezo.feature.profile.category.lyricsnap.my.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class LyricSnapMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns one shared instance, since the factory holds no state.
  public static LyricSnapMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, so the error
  // appears at this call.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LyricSnapMoreViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is created lazily on first access, and JVM class initialisation
  // guarantees it happens once.
  public static final class InstanceHolder {
    private static final LyricSnapMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LyricSnapMoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
