/*
 * Supplies the always-true key-set entry for ChromeCastButtonViewModel by delegating to
 * KeyModule.provide through one shared, stateless factory.
 */
package hk.norrezo.feature.cast.button;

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
public final class ChromeCastButtonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the primitive true returned by provide.
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the holder's single instance, created when InstanceHolder is first initialised, so
  // repeated calls never allocate.
  public static ChromeCastButtonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChromeCastButtonViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChromeCastButtonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChromeCastButtonViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
