/*
 * Builds LyricSnapDetailViewModel instances from six providers: the application context, the
 * saved-state handle, the LyricSnapRepository, the action dispatcher, the NavControllerProvider
 * and the BookmarkManagerProvider. create wraps the providers into a factory, get resolves each
 * one and passes the values to newInstance, and newInstance is the one place the constructor is
 * called.
 */
package hk.norrezo.feature.profile.lyricsnap.my.detail;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider;
import hk.norrezo.core.data.profile.LyricSnapRepository;

import javax.inject.Provider;

/**
 * The empty scope metadata means the factory caches nothing. The qualifier entry marks the Context
 * as the application-wide context rather than an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LyricSnapDetailViewModel_Factory implements Factory<LyricSnapDetailViewModel> {
  /**
   * The six provider fields are assigned once in the constructor and read only in get.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LyricSnapRepository> sourceProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<BookmarkManagerProvider> bookmarkManagerProvider;

  public LyricSnapDetailViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LyricSnapRepository> sourceProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sourceProvider = sourceProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.navControllerProvider = navControllerProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  @Override
  public LyricSnapDetailViewModel get() {
    // Each call resolves all six providers anew, evaluated left to right in constructor order, and
    // returns a new view model, so two calls give two separate instances.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), sourceProvider.get(), actionDispatcherProvider.get(), navControllerProvider.get(), bookmarkManagerProvider.get());
  }

  public static LyricSnapDetailViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LyricSnapRepository> sourceProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<BookmarkManagerProvider> bookmarkManagerProvider) {
    return new LyricSnapDetailViewModel_Factory(applicationContextProvider, savedStateHandleProvider, sourceProvider, actionDispatcherProvider, navControllerProvider, bookmarkManagerProvider);
  }

  /**
   * The argument order, with the repository third and the bookmark manager provider last, must
   * match the view model constructor; get passes its values in the same order.
   */
  public static LyricSnapDetailViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, LyricSnapRepository source,
      ActionDispatcher actionDispatcher, NavControllerProvider navControllerProvider,
      BookmarkManagerProvider bookmarkManagerProvider) {
    return new LyricSnapDetailViewModel(applicationContext, savedStateHandle, source, actionDispatcher, navControllerProvider, bookmarkManagerProvider);
  }
}
