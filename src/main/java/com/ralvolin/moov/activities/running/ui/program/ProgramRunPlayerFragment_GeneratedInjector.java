/*
 * Declares the Hilt entry point, installed in the fragment component, that Dagger uses to supply
 * the injected members of a ProgramRunPlayerFragment.
 */
package com.ralvolin.moov.activities.running.ui.program;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProgramRunPlayerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProgramRunPlayerFragment_GeneratedInjector {
  /**
   * Takes the fragment instance whose injected fields are to be filled.
   */
  void injectProgramRunPlayerFragment(ProgramRunPlayerFragment programRunPlayerFragment);
}
