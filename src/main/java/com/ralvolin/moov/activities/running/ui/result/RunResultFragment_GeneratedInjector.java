/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which
 * injectRunResultFragment fills a RunResultFragment's injected dependencies.
 */
package com.ralvolin.moov.activities.running.ui.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RunResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RunResultFragment_GeneratedInjector {
  void injectRunResultFragment(RunResultFragment runResultFragment);
}
