/*
 * Supplies the String key that marks CardViewModel in Hilt's view-model key set, as the qualifier
 * metadata names it. The key is taken from CardViewModel_HiltModules.KeyModule.provide(). The
 * factory has no state, so create() hands out the single instance held in InstanceHolder, which is
 * built on first access to that holder class.
 */
package com.ralvolin.moov.activities.library.ui.paging.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(CardViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
