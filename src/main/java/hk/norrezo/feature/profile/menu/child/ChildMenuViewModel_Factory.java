/*
 * Builds ChildMenuViewModel instances for Dagger from four providers: a SavedStateHandle, an
 * ActionDispatcher, a MenuRepository and a LanguageManager. The constructor or create keeps the
 * providers. get reads all four of them on each call and hands the values to newInstance, which
 * calls the view model constructor. Each get therefore yields a new view model, and whether its
 * dependencies are shared with other instances depends only on what the providers return.
 */
package hk.norrezo.feature.profile.menu.child;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.menu.MenuRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChildMenuViewModel_Factory implements Factory<ChildMenuViewModel> {
  // Supplies the SavedStateHandle passed first to the view model; like the other providers, it is
  // read again on every get.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public ChildMenuViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public ChildMenuViewModel get() {
    // The providers are read in the view model constructor's parameter order, so a change to
    // ChildMenuViewModel's constructor must be mirrored here, in create and in newInstance.
    return newInstance(savedStateHandleProvider.get(), actionDispatcherProvider.get(), menuRepositoryProvider.get(), languageManagerProvider.get());
  }

  public static ChildMenuViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new ChildMenuViewModel_Factory(savedStateHandleProvider, actionDispatcherProvider, menuRepositoryProvider, languageManagerProvider);
  }

  // Static construction path for callers that already hold the four dependencies; it bypasses the
  // providers entirely.
  public static ChildMenuViewModel newInstance(SavedStateHandle savedStateHandle,
      ActionDispatcher actionDispatcher, MenuRepository menuRepository,
      LanguageManager languageManager) {
    return new ChildMenuViewModel(savedStateHandle, actionDispatcher, menuRepository, languageManager);
  }
}
