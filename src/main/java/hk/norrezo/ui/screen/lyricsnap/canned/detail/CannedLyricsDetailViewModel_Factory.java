/*
 * Builds CannedLyricsDetailViewModel instances for dependency injection from four providers:
 * application context, saved-state handle, action dispatcher and click-audio use case. create
 * stores the providers once. Each get asks every provider for a value in constructor order and
 * passes them to newInstance, which calls the constructor directly. newInstance can also be called
 * alone with ready-made values, skipping the providers.
 */
package hk.norrezo.ui.screen.lyricsnap.canned.detail;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.domain.click.ClickAudioUseCase;

/**
 * The qualifier metadata ties the Context parameter to the application-context qualifier, so a
 * plain unqualified Context binding does not satisfy it.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CannedLyricsDetailViewModel_Factory implements Factory<CannedLyricsDetailViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<ClickAudioUseCase> clickAudioUseCaseProvider;

  /**
   * Private, so outside code obtains factories only through create.
   */
  private CannedLyricsDetailViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<ClickAudioUseCase> clickAudioUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.clickAudioUseCaseProvider = clickAudioUseCaseProvider;
  }

  @Override
  public CannedLyricsDetailViewModel get() {
    // The providers are queried on every call, so whether a dependency is shared or new each time
    // depends on that provider's scoping, not on this factory.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), actionDispatcherProvider.get(), clickAudioUseCaseProvider.get());
  }

  public static CannedLyricsDetailViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<ClickAudioUseCase> clickAudioUseCaseProvider) {
    return new CannedLyricsDetailViewModel_Factory(applicationContextProvider, savedStateHandleProvider, actionDispatcherProvider, clickAudioUseCaseProvider);
  }

  /**
   * Arguments go to the constructor in the same order as the parameters here; a new dependency
   * must be added in both places.
   */
  public static CannedLyricsDetailViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, ActionDispatcher actionDispatcher,
      ClickAudioUseCase clickAudioUseCase) {
    return new CannedLyricsDetailViewModel(applicationContext, savedStateHandle, actionDispatcher, clickAudioUseCase);
  }
}
