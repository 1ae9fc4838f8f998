/*
 * Declares the Hilt entry point, installed in the fragment component, that Dagger uses to supply
 * the injected members of a FreeRunPlayerFragment.
 */
package com.ralvolin.moov.activities.running.ui.free;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FreeRunPlayerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FreeRunPlayerFragment_GeneratedInjector {
  /**
   * Takes the fragment instance whose injected fields are to be filled.
   */
  void injectFreeRunPlayerFragment(FreeRunPlayerFragment freeRunPlayerFragment);
}
