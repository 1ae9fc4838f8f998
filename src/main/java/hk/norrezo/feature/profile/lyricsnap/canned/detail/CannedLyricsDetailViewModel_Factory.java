/*
 * Builds CannedLyricsDetailViewModel instances for the dependency graph from four providers: the
 * application context, the saved-state handle, the bookmark manager provider and the action
 * dispatcher. create wraps the providers into a factory, get resolves each provider and hands the
 * values to newInstance, and newInstance is the only place the constructor is called, so a caller
 * that already holds the values can skip the providers.
 */
package hk.norrezo.feature.profile.lyricsnap.canned.detail;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider;

import javax.inject.Provider;

/**
 * The empty scope metadata means the factory caches no instance. The qualifier entry records that
 * the Context dependency is the application-wide context, not an activity one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CannedLyricsDetailViewModel_Factory implements Factory<CannedLyricsDetailViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BookmarkManagerProvider> bookmarkManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public CannedLyricsDetailViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public CannedLyricsDetailViewModel get() {
    // Each call asks all four providers anew, evaluated left to right in constructor order, and
    // returns a new view model; nothing is kept between calls.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), bookmarkManagerProvider.get(), actionDispatcherProvider.get());
  }

  public static CannedLyricsDetailViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new CannedLyricsDetailViewModel_Factory(applicationContextProvider, savedStateHandleProvider, bookmarkManagerProvider, actionDispatcherProvider);
  }

  /**
   * Parameter order mirrors the view model constructor; change both together.
   */
  public static CannedLyricsDetailViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, BookmarkManagerProvider bookmarkManagerProvider,
      ActionDispatcher actionDispatcher) {
    return new CannedLyricsDetailViewModel(applicationContext, savedStateHandle, bookmarkManagerProvider, actionDispatcher);
  }
}
