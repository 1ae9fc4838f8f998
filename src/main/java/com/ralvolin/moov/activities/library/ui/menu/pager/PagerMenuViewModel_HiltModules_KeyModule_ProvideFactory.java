/*
 * Supplies the String key for the pager menu view model, tagged with Hilt's
 * HiltViewModelMap.KeySet qualifier so it joins that key set. The factory holds no state, so every
 * create() call returns one shared instance from InstanceHolder, and get() simply forwards to
 * provide().
 */
package com.ralvolin.moov.activities.library.ui.menu.pager;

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
    "deprecation"
})
public final class PagerMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PagerMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module's provide() returns null,
    // so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(PagerMenuViewModel_HiltModules.KeyModule.provide());
  }

  // JVM class initialization runs once, on first use of INSTANCE, so the single factory object is
  // created lazily and shared by every create() call.
  public static final class InstanceHolder {
    private static final PagerMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PagerMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
