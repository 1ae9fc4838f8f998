/*
 * Wraps KeyModule.provide for UserPlaylistMoreViewModel as a Dagger Factory of Boolean, letting
 * the key-set entry be requested like other bindings. The create method returns one shared
 * instance, and get boxes the constant true from provide.
 */
package hk.norrezo.feature.collection.userplaylist.more;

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
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class UserPlaylistMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserPlaylistMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserPlaylistMoreViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder means INSTANCE is built only on the first create call, and JVM class
  // initialization makes that happen once.
  public static final class InstanceHolder {
    private static final UserPlaylistMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPlaylistMoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
