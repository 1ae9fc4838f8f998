/*
 * Exposes the key-set entry of KeyModule to Dagger as a Factory of Boolean by delegating to the
 * module's static provide. Being stateless, it is kept as one shared instance that create returns
 * on every call.
 */
package hk.norrezo.feature.account.dialog.inactive;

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
public final class InactiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true from provide into a Boolean for the Factory contract.
    return provide();
  }

  public static InactiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return InactiveViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: INSTANCE is built on the first instance call, and class initialization guarantees
  // a single construction across threads.
  public static final class InstanceHolder {
    private static final InactiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InactiveViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static InactiveViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
