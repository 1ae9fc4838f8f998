/*
 * Builds VideoViewModel instances for the Hilt graph from two providers, one for the application
 * Context and one for the VideoQualityUseCase.
 */
package hk.norrezo.ui.screen.setting.video;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.domain.setting.VideoQualityUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<VideoQualityUseCase> videoQualityUseCaseProvider;

  /**
   * Private, so create is the only way to get a factory.
   */
  private VideoViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<VideoQualityUseCase> videoQualityUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.videoQualityUseCaseProvider = videoQualityUseCaseProvider;
  }

  @Override
  public VideoViewModel get() {
    // Asks both providers again on each call and returns a new view model; whether the Context or
    // use case is shared between calls depends on how their bindings are scoped.
    return newInstance(applicationContextProvider.get(), videoQualityUseCaseProvider.get());
  }

  public static VideoViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<VideoQualityUseCase> videoQualityUseCaseProvider) {
    return new VideoViewModel_Factory(applicationContextProvider, videoQualityUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready values, skipping the providers, with the same
   * argument order that get uses.
   */
  public static VideoViewModel newInstance(Context applicationContext,
      VideoQualityUseCase videoQualityUseCase) {
    return new VideoViewModel(applicationContext, videoQualityUseCase);
  }
}
