/*
 * Supplies the boolean key-set entry for ChildMenuViewModel by delegating to KeyModule.provide.
 * The factory holds no state, so create hands out one shared instance. That instance lives in
 * InstanceHolder, which the JVM initialises on first access.
 */
package hk.norrezo.ui.screen.menu.child;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChildMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide.
    return provide();
  }

  public static ChildMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChildMenuViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChildMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildMenuViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
