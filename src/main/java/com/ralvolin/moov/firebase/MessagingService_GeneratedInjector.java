/*
 * Entry point in Hilt's service component; Hilt_MessagingService casts its component to this type
 * and calls injectMessagingService on itself during onCreate.
 */
package com.ralvolin.moov.firebase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = MessagingService.class
)
public interface MessagingService_GeneratedInjector {
  void injectMessagingService(MessagingService messagingService);
}
