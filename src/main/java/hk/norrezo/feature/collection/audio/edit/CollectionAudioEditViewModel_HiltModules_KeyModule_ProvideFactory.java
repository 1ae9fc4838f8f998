/*
 * Provides the CollectionAudioEditViewModel key string as a Factory<String>. Both get and the
 * static provide call KeyModule.provide and throw if it returns null. create returns a single
 * shared instance, which is safe to share because the factory keeps no fields.
 */
package hk.norrezo.feature.collection.audio.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CollectionAudioEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionAudioEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null key from the module method into an immediate exception
    // during injection.
    return Preconditions.checkNotNullFromProvides(CollectionAudioEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created once, on the first call to create, through class
   * initialization.
   */
  public static final class InstanceHolder {
    private static final CollectionAudioEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionAudioEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
