/*
 * Entry point installed in the singleton component. Hilt_NetworkReceiver casts that component to
 * this interface and calls injectNetworkReceiver to fill the receiver's fields.
 */
package com.ralvolin.moov.core.network;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NetworkReceiver.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface NetworkReceiver_GeneratedInjector {
  void injectNetworkReceiver(NetworkReceiver networkReceiver);
}
