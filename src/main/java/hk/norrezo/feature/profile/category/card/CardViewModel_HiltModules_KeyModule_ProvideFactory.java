/*
 * Wraps KeyModule.provide() as a Factory<Boolean> for the key-set entry and shares one stateless
 * instance through a lazily initialized holder class.
 */
package hk.norrezo.feature.profile.category.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide() is autoboxed to Boolean here.
    return provide();
  }

  public static CardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when the holder class is first initialized, the first time getInstance runs,
   * for example through create(); JVM class initialization makes that happen once and
   * thread-safely.
   */
  public static final class InstanceHolder {
    private static final CardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CardViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
