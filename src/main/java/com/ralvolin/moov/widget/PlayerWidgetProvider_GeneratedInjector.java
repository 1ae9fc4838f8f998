/*
 * Declares the Hilt entry point, installed in the singleton component, through which a
 * PlayerWidgetProvider gets its members injected.
 */
package com.ralvolin.moov.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayerWidgetProvider.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface PlayerWidgetProvider_GeneratedInjector {
  /**
   * Its implementation fills the provider's injected fields.
   */
  void injectPlayerWidgetProvider(PlayerWidgetProvider playerWidgetProvider);
}
