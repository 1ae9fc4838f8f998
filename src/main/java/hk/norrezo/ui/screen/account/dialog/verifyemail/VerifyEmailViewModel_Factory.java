/*
 * Creates VerifyEmailViewModel instances from three providers: a SavedStateHandle, a
 * VerifyEmailRepository and a LanguageManager. The create method wraps the providers in a factory.
 * On each call, the factory's get asks every provider once, in that order, and passes the results
 * to newInstance. A caller that already has the three values can call newInstance directly.
 */
package hk.norrezo.ui.screen.account.dialog.verifyemail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.setting.LanguageManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyEmailViewModel_Factory implements Factory<VerifyEmailViewModel> {
  /**
   * Held as a provider rather than a value, so the dependency is fetched only when get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VerifyEmailRepository> verifyEmailRepositoryProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private VerifyEmailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VerifyEmailRepository> verifyEmailRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.verifyEmailRepositoryProvider = verifyEmailRepositoryProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public VerifyEmailViewModel get() {
    // Nothing is cached here, so each call fetches from every provider again and constructs a new
    // view model.
    return newInstance(savedStateHandleProvider.get(), verifyEmailRepositoryProvider.get(), languageManagerProvider.get());
  }

  /**
   * The only way to obtain a factory instance, since the constructor is private.
   */
  public static VerifyEmailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VerifyEmailRepository> verifyEmailRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new VerifyEmailViewModel_Factory(savedStateHandleProvider, verifyEmailRepositoryProvider, languageManagerProvider);
  }

  /**
   * Passes the three arguments to the constructor in the order they are received.
   */
  public static VerifyEmailViewModel newInstance(SavedStateHandle savedStateHandle,
      VerifyEmailRepository verifyEmailRepository, LanguageManager languageManager) {
    return new VerifyEmailViewModel(savedStateHandle, verifyEmailRepository, languageManager);
  }
}
