/*
 * Supplies ClickGridUseCase objects to Dagger from a navigation provider and a play provider. get
 * resolves both, in that order, and hands them to newInstance, which calls the constructor, so
 * each get yields a new use case.
 */
package hk.norrezo.domain.click;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.domain.navigation.NavigationUseCase;
import hk.norrezo.domain.player.PlayUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClickGridUseCase_Factory implements Factory<ClickGridUseCase> {
  private final Provider<NavigationUseCase> navigationUseCaseProvider;

  private final Provider<PlayUseCase> playUseCaseProvider;

  private ClickGridUseCase_Factory(Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<PlayUseCase> playUseCaseProvider) {
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.playUseCaseProvider = playUseCaseProvider;
  }

  /**
   * Navigation is resolved before play, and a provider that throws stops construction before the
   * use case exists.
   */
  @Override
  public ClickGridUseCase get() {
    return newInstance(navigationUseCaseProvider.get(), playUseCaseProvider.get());
  }

  public static ClickGridUseCase_Factory create(
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<PlayUseCase> playUseCaseProvider) {
    return new ClickGridUseCase_Factory(navigationUseCaseProvider, playUseCaseProvider);
  }

  /**
   * Builds directly from already-resolved instances without going through providers.
   */
  public static ClickGridUseCase newInstance(NavigationUseCase navigationUseCase,
      PlayUseCase playUseCase) {
    return new ClickGridUseCase(navigationUseCase, playUseCase);
  }
}
