/*
 * Produces UnDownloadUseCase objects for Dagger from four providers: the application Context, the
 * MoovDataBase database, a NavigationUseCase, and a RequireMemberUseCase. create stores the
 * providers, since the constructor is private. Each get call resolves all four in order and
 * forwards the values to newInstance, which constructs the use case. The factory keeps no
 * instance, so repeated calls return distinct objects.
 */
package hk.norrezo.domain.download;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;
import hk.norrezo.domain.RequireMemberUseCase;
import hk.norrezo.domain.navigation.NavigationUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UnDownloadUseCase_Factory implements Factory<UnDownloadUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<MoovDataBase> databaseProvider;

  private final Provider<NavigationUseCase> navigationUseCaseProvider;

  // Provides the membership check that the use case receives alongside navigation.
  private final Provider<RequireMemberUseCase> requireMemberUseCaseProvider;

  private UnDownloadUseCase_Factory(Provider<Context> applicationContextProvider,
      Provider<MoovDataBase> databaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<RequireMemberUseCase> requireMemberUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.databaseProvider = databaseProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.requireMemberUseCaseProvider = requireMemberUseCaseProvider;
  }

  @Override
  public UnDownloadUseCase get() {
    // The arguments are positional and two of them are use cases; swapping the navigation and
    // membership providers would not compile, because their types differ.
    return newInstance(applicationContextProvider.get(), databaseProvider.get(), navigationUseCaseProvider.get(), requireMemberUseCaseProvider.get());
  }

  public static UnDownloadUseCase_Factory create(Provider<Context> applicationContextProvider,
      Provider<MoovDataBase> databaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<RequireMemberUseCase> requireMemberUseCaseProvider) {
    return new UnDownloadUseCase_Factory(applicationContextProvider, databaseProvider, navigationUseCaseProvider, requireMemberUseCaseProvider);
  }

  // Callers outside the graph can build the use case here by passing the dependencies in the
  // constructor's order.
  public static UnDownloadUseCase newInstance(Context applicationContext, MoovDataBase database,
      NavigationUseCase navigationUseCase, RequireMemberUseCase requireMemberUseCase) {
    return new UnDownloadUseCase(applicationContext, database, navigationUseCase, requireMemberUseCase);
  }
}
