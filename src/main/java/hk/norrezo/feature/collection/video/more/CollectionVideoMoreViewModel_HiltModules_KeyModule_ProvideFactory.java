/*
 * Supplies the view model's key string as a Factory<String> for the key-set binding. get and the
 * static provide both call KeyModule.provide and pass the result through a not-null check. The
 * factory holds no state, so create returns one shared instance kept in InstanceHolder.
 */
package hk.norrezo.feature.collection.video.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CollectionVideoMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionVideoMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method returns null, because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(CollectionVideoMoreViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building INSTANCE until create first touches it, and class initialization
   * ensures it is built once.
   */
  public static final class InstanceHolder {
    private static final CollectionVideoMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionVideoMoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
