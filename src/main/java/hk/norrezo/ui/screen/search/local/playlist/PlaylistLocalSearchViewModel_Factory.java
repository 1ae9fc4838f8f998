/*
 * Builds PlaylistLocalSearchViewModel instances for dependency injection from three providers: an
 * application Context, a NavArgsRepository and a ClickAudioUseCase. create stores the providers,
 * and get reads one value from each and hands them to newInstance, which calls the view model
 * constructor in the same argument order. The QualifierMetadata marks the Context dependency as
 * the application context.
 */
package hk.norrezo.ui.screen.search.local.playlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.navigation.NavArgsRepository;
import hk.norrezo.domain.click.ClickAudioUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PlaylistLocalSearchViewModel_Factory implements Factory<PlaylistLocalSearchViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<NavArgsRepository> navArgsRepositoryProvider;

  private final Provider<ClickAudioUseCase> clickAudioUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private PlaylistLocalSearchViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider,
      Provider<ClickAudioUseCase> clickAudioUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.navArgsRepositoryProvider = navArgsRepositoryProvider;
    this.clickAudioUseCaseProvider = clickAudioUseCaseProvider;
  }

  @Override
  public PlaylistLocalSearchViewModel get() {
    // Each call asks every provider again, so whether two view models share a dependency instance
    // depends on how that provider is scoped.
    return newInstance(applicationContextProvider.get(), navArgsRepositoryProvider.get(), clickAudioUseCaseProvider.get());
  }

  public static PlaylistLocalSearchViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider,
      Provider<ClickAudioUseCase> clickAudioUseCaseProvider) {
    return new PlaylistLocalSearchViewModel_Factory(applicationContextProvider, navArgsRepositoryProvider, clickAudioUseCaseProvider);
  }

  /**
   * Static so callers already holding the dependencies can build the view model without a factory.
   */
  public static PlaylistLocalSearchViewModel newInstance(Context applicationContext,
      NavArgsRepository navArgsRepository, ClickAudioUseCase clickAudioUseCase) {
    return new PlaylistLocalSearchViewModel(applicationContext, navArgsRepository, clickAudioUseCase);
  }
}
