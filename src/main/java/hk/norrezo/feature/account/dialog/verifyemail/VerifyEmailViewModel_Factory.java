/*
 * Supplies VerifyEmailViewModel to Dagger by keeping one provider for each constructor dependency:
 * the saved-state handle, the verify-email repository and the language manager. get() resolves all
 * three and forwards them to newInstance, which calls the constructor. create() is the static way
 * to wrap the three providers. The qualifier metadata is empty, so each dependency comes from the
 * plain binding for its type.
 */
package hk.norrezo.feature.account.dialog.verifyemail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.setting.LanguageManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyEmailViewModel_Factory implements Factory<VerifyEmailViewModel> {
  /**
   * Providers are stored rather than values, so each dependency is fetched only when get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VerifyEmailRepository> verifyEmailRepositoryProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public VerifyEmailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VerifyEmailRepository> verifyEmailRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.verifyEmailRepositoryProvider = verifyEmailRepositoryProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public VerifyEmailViewModel get() {
    // Arguments are resolved in constructor order. Each call asks every provider again and builds
    // a new view model.
    return newInstance(savedStateHandleProvider.get(), verifyEmailRepositoryProvider.get(), languageManagerProvider.get());
  }

  public static VerifyEmailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VerifyEmailRepository> verifyEmailRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new VerifyEmailViewModel_Factory(savedStateHandleProvider, verifyEmailRepositoryProvider, languageManagerProvider);
  }

  /**
   * Argument order must match the VerifyEmailViewModel constructor. Adding a constructor parameter
   * means updating this method, get(), create() and the fields together.
   */
  public static VerifyEmailViewModel newInstance(SavedStateHandle savedStateHandle,
      VerifyEmailRepository verifyEmailRepository, LanguageManager languageManager) {
    return new VerifyEmailViewModel(savedStateHandle, verifyEmailRepository, languageManager);
  }
}
