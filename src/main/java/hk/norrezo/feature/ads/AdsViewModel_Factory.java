/*
 * Builds AdsViewModel instances from three providers: a SavedStateHandle, an AdsRepository and an
 * ActionDispatcher. get() resolves all three afresh on each call and passes them in that order to
 * the view model constructor, so every call yields a new view model. create and the constructor
 * only store the providers, while newInstance builds a view model from values the caller already
 * has.
 */
package hk.norrezo.feature.ads;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.ui.screen.ads.source.AdsRepository;

import javax.inject.Provider;

/**
 * Empty qualifier metadata means all three dependencies come from unqualified bindings. The
 * SavedStateHandle is the one Hilt supplies per view model inside ViewModelComponent.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdsViewModel_Factory implements Factory<AdsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public AdsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public AdsViewModel get() {
    // The provider calls run left to right; an exception from any of them stops construction
    // before the view model constructor runs.
    return newInstance(savedStateHandleProvider.get(), adsRepositoryProvider.get(), actionDispatcherProvider.get());
  }

  public static AdsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new AdsViewModel_Factory(savedStateHandleProvider, adsRepositoryProvider, actionDispatcherProvider);
  }

  /**
   * The argument order must stay in step with the AdsViewModel constructor and with the order of
   * the provider calls in get().
   */
  public static AdsViewModel newInstance(SavedStateHandle savedStateHandle,
      AdsRepository adsRepository, ActionDispatcher actionDispatcher) {
    return new AdsViewModel(savedStateHandle, adsRepository, actionDispatcher);
  }
}
