/*
 * Constructs GoToArtistsUseCase from four inputs: the application Context, an ActionDispatcher, a
 * NavControllerProvider and a PersonTypeConverterUseCase. The factory holds one Dagger provider
 * per input, and its constructor is private, so create() is the only way to get one. get() pulls a
 * value from each provider in that order and forwards them to the static newInstance(), which
 * calls the use case constructor. Callers that already hold the four objects can skip the
 * providers and use newInstance() alone.
 */
package hk.norrezo.domain.navigation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.domain.PersonTypeConverterUseCase;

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
public final class GoToArtistsUseCase_Factory implements Factory<GoToArtistsUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  // Despite its name, this field is a Dagger Provider that wraps a NavControllerProvider. get()
  // unwraps one level, so the use case receives the NavControllerProvider itself.
  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<PersonTypeConverterUseCase> personTypeConverterUseCaseProvider;

  private GoToArtistsUseCase_Factory(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<PersonTypeConverterUseCase> personTypeConverterUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.navControllerProvider = navControllerProvider;
    this.personTypeConverterUseCaseProvider = personTypeConverterUseCaseProvider;
  }

  @Override
  public GoToArtistsUseCase get() {
    // All four providers are consulted again on every call, and a fresh use case is returned each
    // time.
    return newInstance(applicationContextProvider.get(), actionDispatcherProvider.get(), navControllerProvider.get(), personTypeConverterUseCaseProvider.get());
  }

  public static GoToArtistsUseCase_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<PersonTypeConverterUseCase> personTypeConverterUseCaseProvider) {
    return new GoToArtistsUseCase_Factory(applicationContextProvider, actionDispatcherProvider, navControllerProvider, personTypeConverterUseCaseProvider);
  }

  public static GoToArtistsUseCase newInstance(Context applicationContext,
      ActionDispatcher actionDispatcher, NavControllerProvider navControllerProvider,
      PersonTypeConverterUseCase personTypeConverterUseCase) {
    return new GoToArtistsUseCase(applicationContext, actionDispatcher, navControllerProvider, personTypeConverterUseCase);
  }
}
