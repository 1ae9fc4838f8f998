/*
 * Supplies the SearchSessionHolder built by the NetworkModule object, which needs no inputs, so
 * the factory is stateless and every create() returns one shared instance from InstanceHolder. The
 * binding carries the Singleton scope, yet get() calls the module on every use; keeping a single
 * holder depends on whatever wraps this factory honoring that scope.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.network.api.search.log.SearchSessionHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideSearchSessionHolderFactory implements Factory<SearchSessionHolder> {
  @Override
  public SearchSessionHolder get() {
    return provideSearchSessionHolder();
  }

  public static NetworkModule_ProvideSearchSessionHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchSessionHolder provideSearchSessionHolder() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSearchSessionHolder());
  }

  // Initialized by the JVM once, on first access, so all create() calls share the same factory
  // object.
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideSearchSessionHolderFactory INSTANCE = new NetworkModule_ProvideSearchSessionHolderFactory();
  }
}
