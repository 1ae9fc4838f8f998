/*
 * Supplies ClickItemUseCase objects to Dagger, composed from the audio, video and grid click use
 * cases plus navigation. Each get asks all four providers once, in that order, and passes the
 * results to newInstance, which calls the constructor. Nothing is cached here, so every call
 * builds a new ClickItemUseCase.
 */
package hk.norrezo.domain.click;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.domain.navigation.NavigationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClickItemUseCase_Factory implements Factory<ClickItemUseCase> {
  /**
   * These hold providers rather than use cases, so the audio, video and grid use cases are
   * resolved only when get runs, not when the factory is created.
   */
  private final Provider<ClickAudioUseCase> clickAudioUseCaseProvider;

  private final Provider<ClickVideoUseCase> clickVideoUseCaseProvider;

  private final Provider<ClickGridUseCase> clickGridUseCaseProvider;

  private final Provider<NavigationUseCase> navigationUseCaseProvider;

  private ClickItemUseCase_Factory(Provider<ClickAudioUseCase> clickAudioUseCaseProvider,
      Provider<ClickVideoUseCase> clickVideoUseCaseProvider,
      Provider<ClickGridUseCase> clickGridUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider) {
    this.clickAudioUseCaseProvider = clickAudioUseCaseProvider;
    this.clickVideoUseCaseProvider = clickVideoUseCaseProvider;
    this.clickGridUseCaseProvider = clickGridUseCaseProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
  }

  /**
   * If one of the three click providers throws, navigation is never asked and no use case is
   * returned.
   */
  @Override
  public ClickItemUseCase get() {
    return newInstance(clickAudioUseCaseProvider.get(), clickVideoUseCaseProvider.get(), clickGridUseCaseProvider.get(), navigationUseCaseProvider.get());
  }

  public static ClickItemUseCase_Factory create(
      Provider<ClickAudioUseCase> clickAudioUseCaseProvider,
      Provider<ClickVideoUseCase> clickVideoUseCaseProvider,
      Provider<ClickGridUseCase> clickGridUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider) {
    return new ClickItemUseCase_Factory(clickAudioUseCaseProvider, clickVideoUseCaseProvider, clickGridUseCaseProvider, navigationUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the four instances.
   */
  public static ClickItemUseCase newInstance(ClickAudioUseCase clickAudioUseCase,
      ClickVideoUseCase clickVideoUseCase, ClickGridUseCase clickGridUseCase,
      NavigationUseCase navigationUseCase) {
    return new ClickItemUseCase(clickAudioUseCase, clickVideoUseCase, clickGridUseCase, navigationUseCase);
  }
}
