/*
 * Supplies the KeySet entry for PagerMenuViewModel as a boxed Boolean by delegating to
 * KeyModule.provide(), which returns true.
 */
package hk.norrezo.feature.profile.menu.pager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PagerMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PagerMenuViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns one shared instance; the holder class defers its creation until first access, and
    // the JVM's class initialisation makes that creation happen once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PagerMenuViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PagerMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PagerMenuViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
