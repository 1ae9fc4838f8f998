/*
 * Builds DebugLogViewModel instances for Hilt from an application Context provider and a
 * DebugLogRepository provider. create() stores the two providers once. Each later get() pulls a
 * value from both and passes them to newInstance, which calls the constructor. get() caches
 * nothing, so every call yields a new view model; whether the dependencies themselves are shared
 * depends on how their providers are bound.
 */
package hk.norrezo.ui.screen.setting.debug;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.debug.DebugLogRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DebugLogViewModel_Factory implements Factory<DebugLogViewModel> {
  // Supplies the Context under the application-context qualifier listed in the qualifier metadata
  // above.
  private final Provider<Context> applicationContextProvider;

  private final Provider<DebugLogRepository> repositoryProvider;

  private DebugLogViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<DebugLogRepository> repositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DebugLogViewModel get() {
    return newInstance(applicationContextProvider.get(), repositoryProvider.get());
  }

  public static DebugLogViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<DebugLogRepository> repositoryProvider) {
    return new DebugLogViewModel_Factory(applicationContextProvider, repositoryProvider);
  }

  public static DebugLogViewModel newInstance(Context applicationContext,
      DebugLogRepository repository) {
    return new DebugLogViewModel(applicationContext, repository);
  }
}
