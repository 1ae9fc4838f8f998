/*
 * Supplies the concert edit view model's key-set string as a Factory. get() delegates to the
 * static provide(), which null-checks the value returned by KeyModule.
 */
package hk.norrezo.feature.collection.concert.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CollectionConcertEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionConcertEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same stateless instance held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module would throw here; the fixed literal it returns rules that out.
    return Preconditions.checkNotNullFromProvides(CollectionConcertEditViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CollectionConcertEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionConcertEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
