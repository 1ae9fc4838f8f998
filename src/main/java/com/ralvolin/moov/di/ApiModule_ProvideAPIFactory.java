/*
 * Supplies the API binding by delegating to ApiModule.INSTANCE. It has no inputs, so one shared
 * factory instance serves every caller.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.network.API;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideAPIFactory implements Factory<API> {
  @Override
  public API get() {
    return provideAPI();
  }

  public static ApiModule_ProvideAPIFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static API provideAPI() {
    // Throws if the module returns null, so a null API never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAPI());
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class.
   */
  public static final class InstanceHolder {
    static final ApiModule_ProvideAPIFactory INSTANCE = new ApiModule_ProvideAPIFactory();

    private InstanceHolder() {
    }
  }
}
