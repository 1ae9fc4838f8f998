/*
 * Builds PlaylistEditViewModel instances from three providers: application context, playlist
 * repository and the remove-from-collection use case. The dependency graph keeps one factory made
 * by create and calls get for each view model it needs. get reads all three providers and passes
 * them to newInstance, which calls the constructor. Any change to the view model's constructor
 * must be matched here, keeping the same argument order.
 */
package hk.norrezo.ui.screen.collection.playlist.edit;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.PlaylistRepository;
import hk.norrezo.domain.collection.RemoveFromCollectionUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PlaylistEditViewModel_Factory implements Factory<PlaylistEditViewModel> {
  /**
   * The ApplicationContext qualifier means this provider supplies the application-wide context.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<PlaylistRepository> sourceProvider;

  private final Provider<RemoveFromCollectionUseCase> removeFromCollectionUseCaseProvider;

  /**
   * The constructor is private; create is the way to obtain a factory.
   */
  private PlaylistEditViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<PlaylistRepository> sourceProvider,
      Provider<RemoveFromCollectionUseCase> removeFromCollectionUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sourceProvider = sourceProvider;
    this.removeFromCollectionUseCaseProvider = removeFromCollectionUseCaseProvider;
  }

  @Override
  public PlaylistEditViewModel get() {
    // Nothing is cached, so each call reads the three providers again and builds a separate view
    // model.
    return newInstance(applicationContextProvider.get(), sourceProvider.get(), removeFromCollectionUseCaseProvider.get());
  }

  public static PlaylistEditViewModel_Factory create(
      Provider<Context> applicationContextProvider, Provider<PlaylistRepository> sourceProvider,
      Provider<RemoveFromCollectionUseCase> removeFromCollectionUseCaseProvider) {
    return new PlaylistEditViewModel_Factory(applicationContextProvider, sourceProvider, removeFromCollectionUseCaseProvider);
  }

  /**
   * Takes plain values rather than providers; the argument order must match the view model's
   * constructor.
   */
  public static PlaylistEditViewModel newInstance(Context applicationContext,
      PlaylistRepository source, RemoveFromCollectionUseCase removeFromCollectionUseCase) {
    return new PlaylistEditViewModel(applicationContext, source, removeFromCollectionUseCase);
  }
}
