/*
 * Builds VideoViewModel instances for injection from three providers: the application context, the
 * video repository and the add-to-playlist use case. create only stores the providers without
 * reading them. Each get call resolves all three and passes them, in that order, to newInstance,
 * which calls the constructor.
 */
package hk.norrezo.ui.screen.collection.video.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.VideoRepository;
import hk.norrezo.domain.collection.AddToPlaylistUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider;

  private VideoViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.addToPlaylistUseCaseProvider = addToPlaylistUseCaseProvider;
  }

  @Override
  public VideoViewModel get() {
    // Every call asks each provider again, so whether two view models share a repository or use
    // case depends on how those bindings are scoped, not on this factory.
    return newInstance(applicationContextProvider.get(), videoRepositoryProvider.get(), addToPlaylistUseCaseProvider.get());
  }

  public static VideoViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider) {
    return new VideoViewModel_Factory(applicationContextProvider, videoRepositoryProvider, addToPlaylistUseCaseProvider);
  }

  /**
   * Builds the view model from ready values with no providers involved; the argument order matches
   * the constructor.
   */
  public static VideoViewModel newInstance(Context applicationContext,
      VideoRepository videoRepository, AddToPlaylistUseCase addToPlaylistUseCase) {
    return new VideoViewModel(applicationContext, videoRepository, addToPlaylistUseCase);
  }
}
