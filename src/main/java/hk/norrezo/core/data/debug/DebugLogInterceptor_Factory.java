/*
 * Builds DebugLogInterceptor instances for Dagger by pulling a DebugLogRepository from the
 * injected provider when get() runs and passing it to the constructor.
 */
package hk.norrezo.core.data.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugLogInterceptor_Factory implements Factory<DebugLogInterceptor> {
  private final Provider<DebugLogRepository> debugLogRepositoryProvider;

  private DebugLogInterceptor_Factory(
      Provider<DebugLogRepository> debugLogRepositoryProvider) {
    this.debugLogRepositoryProvider = debugLogRepositoryProvider;
  }

  @Override
  public DebugLogInterceptor get() {
    // The repository is resolved on every call, not when the factory is created, so each get()
    // yields a new interceptor and nothing is cached here.
    return newInstance(debugLogRepositoryProvider.get());
  }

  public static DebugLogInterceptor_Factory create(
      Provider<DebugLogRepository> debugLogRepositoryProvider) {
    return new DebugLogInterceptor_Factory(debugLogRepositoryProvider);
  }

  public static DebugLogInterceptor newInstance(DebugLogRepository debugLogRepository) {
    return new DebugLogInterceptor(debugLogRepository);
  }
}
