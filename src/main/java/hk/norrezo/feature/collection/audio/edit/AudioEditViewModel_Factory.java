/*
 * Builds AudioEditViewModel instances for dependency injection from three providers: the audio
 * repository, the bookmark manager provider and the navigation controller provider. create wraps
 * the providers in a factory. get resolves each provider on every call and hands the results to
 * newInstance, which invokes the constructor. No view model is cached, so each get call returns a
 * new AudioEditViewModel.
 */
package hk.norrezo.feature.collection.audio.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider;
import hk.norrezo.core.data.collection.AudioRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioEditViewModel_Factory implements Factory<AudioEditViewModel> {
  private final Provider<AudioRepository> audioRepositoryProvider;

  /**
   * This field is a Provider of BookmarkManagerProvider, so calling its get yields the
   * BookmarkManagerProvider object itself, which is passed on unchanged as the constructor's
   * second argument.
   */
  private final Provider<BookmarkManagerProvider> bookmarkManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public AudioEditViewModel_Factory(Provider<AudioRepository> audioRepositoryProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public AudioEditViewModel get() {
    return newInstance(audioRepositoryProvider.get(), bookmarkManagerProvider.get(), navControllerProvider.get());
  }

  public static AudioEditViewModel_Factory create(
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new AudioEditViewModel_Factory(audioRepositoryProvider, bookmarkManagerProvider, navControllerProvider);
  }

  /**
   * newInstance takes dependencies that are already resolved, so callers holding concrete objects
   * can build the view model without any providers.
   */
  public static AudioEditViewModel newInstance(AudioRepository audioRepository,
      BookmarkManagerProvider bookmarkManagerProvider, NavControllerProvider navController) {
    return new AudioEditViewModel(audioRepository, bookmarkManagerProvider, navController);
  }
}
