/*
 * Entry point installed in the service component. Hilt_RunPlayerService casts its component to
 * this type to fill RunPlayerService's @Inject fields.
 */
package com.ralvolin.moov.activities.running.running.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RunPlayerService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface RunPlayerService_GeneratedInjector {
  void injectRunPlayerService(RunPlayerService runPlayerService);
}
