/*
 * Provides the key-set entry of KeyModule to Dagger as a Factory of Boolean, forwarding to the
 * module's static provide. With no state to hold, a single shared instance serves every create
 * call.
 */
package hk.norrezo.feature.account.dialog.requestlogin;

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
public final class RequestLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the constant true from provide to match the Factory type.
    return provide();
  }

  public static RequestLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return RequestLoginViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created lazily on the first instance call, and the JVM initializes the holder
  // class only once, even under concurrent access.
  public static final class InstanceHolder {
    private static final RequestLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestLoginViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static RequestLoginViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
