/*
 * Builds AddToDownloadQueueUseCase objects for Dagger from four providers: the application
 * Context, a SessionManagerProvider, the MoovDataBase database, and a NavigationUseCase. Because
 * the constructor is private, the graph obtains the factory through create. Each get call resolves
 * all four providers in order and passes the values to newInstance, which calls the use case
 * constructor with them. No instance is cached in the factory.
 */
package hk.norrezo.domain.download;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.database.MoovDataBase;
import hk.norrezo.domain.navigation.NavigationUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AddToDownloadQueueUseCase_Factory implements Factory<AddToDownloadQueueUseCase> {
  private final Provider<Context> applicationContextProvider;

  // Its value is a SessionManagerProvider object, which the use case receives as it is.
  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<NavigationUseCase> navigationUseCaseProvider;

  private AddToDownloadQueueUseCase_Factory(Provider<Context> applicationContextProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
  }

  @Override
  public AddToDownloadQueueUseCase get() {
    // The four arguments are positional; swapping providers of the same type here would compile
    // but pass the wrong dependency.
    return newInstance(applicationContextProvider.get(), sessionManagerProvider.get(), moovDataBaseProvider.get(), navigationUseCaseProvider.get());
  }

  public static AddToDownloadQueueUseCase_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider) {
    return new AddToDownloadQueueUseCase_Factory(applicationContextProvider, sessionManagerProvider, moovDataBaseProvider, navigationUseCaseProvider);
  }

  // Lets callers outside the graph build the use case, supplying the dependencies in the order the
  // constructor expects.
  public static AddToDownloadQueueUseCase newInstance(Context applicationContext,
      SessionManagerProvider sessionManagerProvider, MoovDataBase moovDataBase,
      NavigationUseCase navigationUseCase) {
    return new AddToDownloadQueueUseCase(applicationContext, sessionManagerProvider, moovDataBase, navigationUseCase);
  }
}
