/*
 * Builds AudioEditViewModel instances from three providers: a Context, an AudioRepository and a
 * BookmarkManager. create() stores the providers once, and each get() asks every provider for a
 * value and passes the three values to newInstance, which calls the view model constructor.
 */
package hk.norrezo.ui.screen.collection.audio.edit;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.AudioRepository;
import hk.norrezo.core.data.collection.manager.BookmarkManager;

/**
 * The qualifier metadata records that the Context dependency is the one bound under Hilt's
 * ApplicationContext qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AudioEditViewModel_Factory implements Factory<AudioEditViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<AudioRepository> sourceProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private AudioEditViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<AudioRepository> sourceProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sourceProvider = sourceProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  @Override
  public AudioEditViewModel get() {
    // Nothing is cached here, so each call to get() constructs a separate view model.
    return newInstance(applicationContextProvider.get(), sourceProvider.get(), bookmarkManagerProvider.get());
  }

  public static AudioEditViewModel_Factory create(
      Provider<Context> applicationContextProvider, Provider<AudioRepository> sourceProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new AudioEditViewModel_Factory(applicationContextProvider, sourceProvider, bookmarkManagerProvider);
  }

  /**
   * Arguments go to the constructor in this order, so a change to the constructor's parameter list
   * needs the same change here.
   */
  public static AudioEditViewModel newInstance(Context applicationContext,
      AudioRepository source, BookmarkManager bookmarkManager) {
    return new AudioEditViewModel(applicationContext, source, bookmarkManager);
  }
}
