/*
 * Supplies the Boolean key-set entry for ChildMenuViewModel by delegating to KeyModule.provide,
 * which returns true. create hands out the single instance held in InstanceHolder. The factory is
 * stateless, so each get returns the same value.
 */
package hk.norrezo.feature.profile.menu.child;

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
public final class ChildMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChildMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return ChildMenuViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays creating the instance until instance is first called, and Java class
  // initialisation guarantees it is made only once.
  public static final class InstanceHolder {
    private static final ChildMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildMenuViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ChildMenuViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
