/*
 * Exposes the module's ClientInfo through a factory with no dependencies, so one shared factory
 * object serves every caller.
 */
package com.ralvolin.moov.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.model.ClientInfo;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideClientInfoFactory implements Factory<ClientInfo> {
  @Override
  public ClientInfo get() {
    // Although the factory is shared, each get call invokes the module method again. No ClientInfo
    // is stored here.
    return provideClientInfo();
  }

  public static NetworkModule_ProvideClientInfoFactory create() {
    // create always hands back the single InstanceHolder object. The JVM initializes that holder
    // class on first access, and that initialization is thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static ClientInfo provideClientInfo() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideClientInfo());
  }

  public static final class InstanceHolder {
    static final NetworkModule_ProvideClientInfoFactory INSTANCE = new NetworkModule_ProvideClientInfoFactory();

    private InstanceHolder() {
    }
  }
}
