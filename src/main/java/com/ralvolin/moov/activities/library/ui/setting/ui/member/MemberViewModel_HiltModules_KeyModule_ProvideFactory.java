/*
 * Supplies the String key for the member view model, tagged with Hilt's HiltViewModelMap.KeySet
 * qualifier so it joins that key set. The factory keeps no state, so every create() returns the
 * one shared instance held by InstanceHolder, and get() just forwards to provide().
 */
package com.ralvolin.moov.activities.library.ui.setting.ui.member;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
    "cast"
})
public final class MemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module's provide() returns null, so the key set never
    // receives a null entry.
    return Preconditions.checkNotNullFromProvides(MemberViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder class once, on first access, which creates the shared factory
  // lazily and gives every create() the same object.
  public static final class InstanceHolder {
    private static final MemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
