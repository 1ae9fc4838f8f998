/*
 * Exposes KeyModule.provide as a shared provider of the key-set string for the detail view model,
 * and checks the result for null.
 */
package hk.norrezo.feature.profile.category.lyricsnap.my.detail;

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
public final class LyricSnapDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns one shared instance; the class holds no state, so every caller can use the same
  // object.
  public static LyricSnapDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
  // null key fails here rather than inside the set.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LyricSnapDetailViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is created on first access to this class, which the JVM initialises
  // once and thread-safely.
  public static final class InstanceHolder {
    private static final LyricSnapDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LyricSnapDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
