/*
 * Singleton Dagger factory whose get boxes the boolean returned by
 * EditUserProfileViewModel_HiltModules.KeyModule.provide. The create method always returns the one
 * instance held by InstanceHolder.
 */
package com.ralvolin.moov.activities.edituserprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditUserProfileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the instance until create first touches it, and JVM class
   * initialization makes sure it is built once.
   */
  public static final class InstanceHolder {
    static final EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
