/*
 * Supplies the Boolean that Hilt's view model key set uses for RunResultViewModel, delegating to
 * KeyModule.provide. create returns one shared instance held in InstanceHolder, which the JVM
 * initializes on first access, and get forwards to the static provide.
 */
package com.ralvolin.moov.activities.running.ui.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RunResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RunResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RunResultViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RunResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RunResultViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
