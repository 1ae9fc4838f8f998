/*
 * Supplies KeyModule's constant true as the AnnualViewModel entry in Hilt's view model key set.
 * The single shared factory sits in the nested InstanceHolder, whose static field is created when
 * that holder class is first loaded, on the first create() call. Class initialisation makes this
 * lazy and thread-safe without any locking.
 */
package hk.norrezo.feature.profile.library.annual;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AnnualViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide() into the Boolean that the Factory interface
    // demands.
    return provide();
  }

  public static AnnualViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AnnualViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final AnnualViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnnualViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AnnualViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
