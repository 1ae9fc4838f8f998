/*
 * Supplies the Boolean from KeyModule.provide to Dagger through one shared factory. create returns
 * the InstanceHolder instance, which the JVM builds the first time the holder class is used. get
 * and the static provide both forward to KeyModule.provide, so every call yields true.
 */
package hk.norrezo.ui.screen.lyricsnap.my.list;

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
    return InstanceHolder.INSTANCE;
  }

  // A static path that callers can use without holding a factory instance.
  public static boolean provide() {
    return LyricSnapListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LyricSnapListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LyricSnapListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
