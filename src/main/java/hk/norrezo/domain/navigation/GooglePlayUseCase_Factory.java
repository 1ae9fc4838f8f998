/*
 * Supplies GooglePlayUseCase objects built from the application Context and a
 * StartActivityUseCase. create() keeps both providers, and get() resolves them on each call before
 * forwarding them to newInstance(). The StartActivityUseCase comes from its own factory in this
 * package, which also needs the application Context.
 */
package hk.norrezo.domain.navigation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class GooglePlayUseCase_Factory implements Factory<GooglePlayUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<StartActivityUseCase> startActivityUseCaseProvider;

  private GooglePlayUseCase_Factory(Provider<Context> applicationContextProvider,
      Provider<StartActivityUseCase> startActivityUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.startActivityUseCaseProvider = startActivityUseCaseProvider;
  }

  @Override
  public GooglePlayUseCase get() {
    // The Context is resolved before the StartActivityUseCase, and every call returns a fresh
    // GooglePlayUseCase.
    return newInstance(applicationContextProvider.get(), startActivityUseCaseProvider.get());
  }

  public static GooglePlayUseCase_Factory create(Provider<Context> applicationContextProvider,
      Provider<StartActivityUseCase> startActivityUseCaseProvider) {
    return new GooglePlayUseCase_Factory(applicationContextProvider, startActivityUseCaseProvider);
  }

  public static GooglePlayUseCase newInstance(Context applicationContext,
      StartActivityUseCase startActivityUseCase) {
    return new GooglePlayUseCase(applicationContext, startActivityUseCase);
  }
}
