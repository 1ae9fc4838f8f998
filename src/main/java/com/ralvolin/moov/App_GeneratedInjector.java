/*
 * Hilt entry point installed in the singleton component; injectApp lets the App instance receive
 * its field injections.
 */
package com.ralvolin.moov;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = App.class
)
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
public interface App_GeneratedInjector {
    void injectApp(App app);
}
