/*
 * Supplies the Boolean key-set entry for LyricSnapListViewModel by delegating to
 * KeyModule.provide, which returns true. create returns one shared instance kept in
 * InstanceHolder. The factory has no fields, so every get returns the same value no matter which
 * instance is used.
 */
package hk.norrezo.feature.profile.lyricsnap.my.list;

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
    "KotlinInternalInJava",
    "cast"
})
public final class LyricSnapListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LyricSnapListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return LyricSnapListViewModel_HiltModules.KeyModule.provide();
  }

  // Keeping the instance in a nested class defers its creation until instance is first called, and
  // Java class initialisation creates it only once.
  public static final class InstanceHolder {
    private static final LyricSnapListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LyricSnapListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LyricSnapListViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
