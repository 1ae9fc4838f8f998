/*
 * Creates CannedLyricsDetailViewModel objects from three injected providers: an application
 * context, a SavedStateHandle and an ActionDispatcher. Each get resolves all three in constructor
 * order and passes the values to newInstance, which only calls the constructor. The
 * QualifierMetadata names the ApplicationContext qualifier, so the context provider must come from
 * the binding under that qualifier and not from an unqualified Context.
 */
package hk.norrezo.feature.profile.category.lyricsnap.canned.detail;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CannedLyricsDetailViewModel_Factory implements Factory<CannedLyricsDetailViewModel> {
  /**
   * Provider for the Context bound under the ApplicationContext qualifier named on the class.
   */
  private final Provider<Context> applicationContextProvider;

  /**
   * Resolved only inside get, so the handle comes from the component that asks for this view
   * model.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public CannedLyricsDetailViewModel_Factory(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public CannedLyricsDetailViewModel get() {
    // Every call yields a separate view model, asking for context, saved state and then the
    // dispatcher to match the constructor's parameter order.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), actionDispatcherProvider.get());
  }

  /**
   * Stores the three providers without calling them, so building the factory resolves nothing.
   */
  public static CannedLyricsDetailViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new CannedLyricsDetailViewModel_Factory(applicationContextProvider, savedStateHandleProvider, actionDispatcherProvider);
  }

  /**
   * Direct construction path for callers that already hold a context, a handle and a dispatcher.
   */
  public static CannedLyricsDetailViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, ActionDispatcher actionDispatcher) {
    return new CannedLyricsDetailViewModel(applicationContext, savedStateHandle, actionDispatcher);
  }
}
